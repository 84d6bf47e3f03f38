package com.yy.mobile.ui.programinfo.uicore;

import android.widget.RelativeLayout;

/** Core handed in by the host: where the video layout wants the second-mic overlay, if it said. */
public interface ISecondVideoInfoCore {
    /**
     * Callers should allow for no position having been given.
     */
    RelativeLayout.LayoutParams getLayoutParams();
}
