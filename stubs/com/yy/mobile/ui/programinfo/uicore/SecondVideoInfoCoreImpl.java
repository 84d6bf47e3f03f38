package com.yy.mobile.ui.programinfo.uicore;

import android.widget.RelativeLayout;

/** Stand-in for the host app's second video info core: the overlay params the host sets. */
public class SecondVideoInfoCoreImpl implements ISecondVideoInfoCore {
    private RelativeLayout.LayoutParams mLayoutParams;

    public void setLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    @Override
    public RelativeLayout.LayoutParams getLayoutParams() {
        return mLayoutParams;
    }
}
