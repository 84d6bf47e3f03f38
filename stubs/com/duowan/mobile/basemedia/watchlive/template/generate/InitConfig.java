package com.duowan.mobile.basemedia.watchlive.template.generate;

/** Stand-in for the host's live-room template: where a component goes (its order, then its container view id). */
public class InitConfig {
    private final int mOrder;
    private final int mViewId;

    public InitConfig(int order, int viewId) {
        mOrder = order;
        mViewId = viewId;
    }

    public int getOrder() {
        return mOrder;
    }

    public int getViewId() {
        return mViewId;
    }
}
