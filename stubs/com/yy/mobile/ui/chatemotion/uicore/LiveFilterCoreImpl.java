package com.yy.mobile.ui.chatemotion.uicore;

/** Stand-in for the host app's live filter core: the bullet-screen state the host sets. */
public class LiveFilterCoreImpl implements ILiveFilterCore {
    private int mBulletScreenState;

    public void setBulletScreenState(int state) {
        mBulletScreenState = state;
    }

    @Override
    public int getBulletScreenState() {
        return mBulletScreenState;
    }
}
