package com.yy.mobile.ui.basicfunction.uicore;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host app's basic function core: the slide menu's red dots and whether it was opened. */
public class BasicFunctionCoreImpl implements IBasicFunctionCore {
    private final List<String> mRedDots = new ArrayList<>();
    private int mSlideMenuShown;

    @Override
    public List<String> getSlideMenuRedDotList() {
        return mRedDots;
    }

    @Override
    public void showSlideFunctionsComponent() {
        mSlideMenuShown++;
    }

    public int getSlideMenuShownCount() {
        return mSlideMenuShown;
    }
}
