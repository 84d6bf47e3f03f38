package com.yymobile.event.action;

/** Stand-in for the host's plug-in lifecycle relay: keeps the lifecycle step its owner last reached. */
public class SmallLifeCycleAction {
    private final String mOwner;
    private String mState = "new";

    public SmallLifeCycleAction(String owner) {
        mOwner = owner;
    }

    public void onCreate() {
        mState = "created";
    }

    public void onCreateView() {
        mState = "viewCreated";
    }

    public void onDestroyView() {
        mState = "viewDestroyed";
    }

    public void onDestroy() {
        mState = "destroyed";
    }

    public String getState() {
        return mOwner + ":" + mState;
    }
}
