package com.yymobile.core.mobilelive;

/** Stand-in for the host app's mobile-live core: whether the logged-in user is live, as set. */
public class MobileLiveCoreImpl implements IMobileLiveCore {
    private boolean mLive;

    public void setLoginUserMobileLive(boolean live) {
        mLive = live;
    }

    @Override
    public boolean isLoginUserMobileLive() {
        return mLive;
    }
}
