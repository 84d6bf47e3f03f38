package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onGetUserPermRes_EventArgs {
    private final com.yymobile.core.channel.ChannelLoginUserPowerInfo currentChannelLoginUserPowerInfo;

    public IChannelLinkClient_onGetUserPermRes_EventArgs(com.yymobile.core.channel.ChannelLoginUserPowerInfo currentChannelLoginUserPowerInfo) {
        this.currentChannelLoginUserPowerInfo = currentChannelLoginUserPowerInfo;
    }

    public com.yymobile.core.channel.ChannelLoginUserPowerInfo getCurrentChannelLoginUserPowerInfo() {
        return currentChannelLoginUserPowerInfo;
    }
}
