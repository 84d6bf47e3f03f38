package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IUserClient_onRequestDetailUserInfo_EventArgs {
    private final long userId;
    private final com.yymobile.core.user.UserInfo info;

    public IUserClient_onRequestDetailUserInfo_EventArgs(long userId, com.yymobile.core.user.UserInfo info) {
        this.userId = userId;
        this.info = info;
    }

    public long getUserId() {
        return userId;
    }

    public com.yymobile.core.user.UserInfo getInfo() {
        return info;
    }
}
