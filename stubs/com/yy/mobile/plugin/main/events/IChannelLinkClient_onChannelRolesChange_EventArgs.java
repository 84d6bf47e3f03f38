package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onChannelRolesChange_EventArgs {
    private final long uid;
    private final com.yymobile.core.channel.AdminInfo role;
    private final boolean isUp;

    public IChannelLinkClient_onChannelRolesChange_EventArgs(long uid, com.yymobile.core.channel.AdminInfo role, boolean isUp) {
        this.uid = uid;
        this.role = role;
        this.isUp = isUp;
    }

    public long getUid() {
        return uid;
    }

    public com.yymobile.core.channel.AdminInfo getRole() {
        return role;
    }

    public boolean getIsUp() {
        return isUp;
    }
}
