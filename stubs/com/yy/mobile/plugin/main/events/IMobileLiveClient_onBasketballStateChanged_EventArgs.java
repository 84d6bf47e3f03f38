package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IMobileLiveClient_onBasketballStateChanged_EventArgs {
    private final boolean isStart;

    public IMobileLiveClient_onBasketballStateChanged_EventArgs(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean getIsStart() {
        return isStart;
    }
}
