package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs {
    private final boolean isShow;

    public IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }
}
