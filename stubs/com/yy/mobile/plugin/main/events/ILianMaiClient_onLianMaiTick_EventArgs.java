package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ILianMaiClient_onLianMaiTick_EventArgs {
    private final long millisUntilFinished;

    public ILianMaiClient_onLianMaiTick_EventArgs(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }
}
