package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IProfileClient_onRequestProfile_EventArgs {
    private final com.yymobile.core.profile.EntUserInfo info;

    public IProfileClient_onRequestProfile_EventArgs(com.yymobile.core.profile.EntUserInfo info) {
        this.info = info;
    }

    public com.yymobile.core.profile.EntUserInfo getInfo() {
        return info;
    }
}
