package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs {
    private final com.yymobile.core.channel.ChannelLoginUserPowerInfo channelLoginUserPowerInfo;

    public IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs(com.yymobile.core.channel.ChannelLoginUserPowerInfo channelLoginUserPowerInfo) {
        this.channelLoginUserPowerInfo = channelLoginUserPowerInfo;
    }

    public com.yymobile.core.channel.ChannelLoginUserPowerInfo getChannelLoginUserPowerInfo() {
        return channelLoginUserPowerInfo;
    }
}
