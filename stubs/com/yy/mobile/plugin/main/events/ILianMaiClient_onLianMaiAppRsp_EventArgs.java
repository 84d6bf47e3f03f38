package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ILianMaiClient_onLianMaiAppRsp_EventArgs {
    private final boolean success;

    public ILianMaiClient_onLianMaiAppRsp_EventArgs(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
