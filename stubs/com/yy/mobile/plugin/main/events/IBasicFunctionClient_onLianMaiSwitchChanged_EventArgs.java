package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs {
    private final boolean isShow;
    private final com.yymobile.core.lianmai.LianMaiAuthExInfo lianMaiAuthExInfo;

    public IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(boolean isShow, com.yymobile.core.lianmai.LianMaiAuthExInfo lianMaiAuthExInfo) {
        this.isShow = isShow;
        this.lianMaiAuthExInfo = lianMaiAuthExInfo;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public com.yymobile.core.lianmai.LianMaiAuthExInfo getLianMaiAuthExInfo() {
        return lianMaiAuthExInfo;
    }
}
