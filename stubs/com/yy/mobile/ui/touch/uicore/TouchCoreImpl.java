package com.yy.mobile.ui.touch.uicore;

/** Stand-in for the host app's touch core: the clear-screen state the host sets. */
public class TouchCoreImpl implements ITouchCore {
    private boolean mClearScreen;

    public void setClearScreenSate(boolean clearScreen) {
        mClearScreen = clearScreen;
    }

    @Override
    public boolean getClearScreenSate() {
        return mClearScreen;
    }
}
