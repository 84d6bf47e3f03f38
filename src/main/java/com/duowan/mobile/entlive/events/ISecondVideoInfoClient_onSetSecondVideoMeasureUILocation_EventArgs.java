/*
 * Event payload with one RelativeLayout.LayoutParams in a public final field. It holds the
 * sender's own object, not a copy.
 */
package com.duowan.mobile.entlive.events;

import android.widget.RelativeLayout;

public class ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs {
    public final RelativeLayout.LayoutParams mLayoutParams;

    public ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs(RelativeLayout.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }
}
