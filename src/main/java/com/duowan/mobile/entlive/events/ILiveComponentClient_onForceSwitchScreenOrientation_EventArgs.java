/*
 * Event payload of two ints, context and forceScreenMode, fixed at construction. Neither value is
 * checked against any range here.
 */
package com.duowan.mobile.entlive.events;

public class ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs {
    private final int context;
    private final int forceScreenMode;

    public ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs(int context, int forceScreenMode) {
        this.context = context;
        this.forceScreenMode = forceScreenMode;
    }

    public int getContext() {
        return context;
    }

    public int getForceScreenMode() {
        return forceScreenMode;
    }
}
