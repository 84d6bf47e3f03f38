package com.yymobile.core.statistic;

/** Stand-in for the host app's sampling of how long the mic-queue list takes to load. */
public class LiveRoomMicSeqListLoadSampling {
    private long mBegin = -1;
    private long mLastCost = -1;

    public void begin() {
        mBegin = System.currentTimeMillis();
    }

    public void end() {
        if (mBegin >= 0) {
            mLastCost = System.currentTimeMillis() - mBegin;
            mBegin = -1;
        }
    }

    public long getLastCost() {
        return mLastCost;
    }
}
