package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final com.yymobile.core.channel.ChannelLoginUserPowerInfo channelLoginUserPowerInfo;
    private final boolean isRequest;

    public IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, com.yymobile.core.channel.ChannelLoginUserPowerInfo channelLoginUserPowerInfo, boolean isRequest) {
        this.channelInfo = channelInfo;
        this.channelLoginUserPowerInfo = channelLoginUserPowerInfo;
        this.isRequest = isRequest;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public com.yymobile.core.channel.ChannelLoginUserPowerInfo getChannelLoginUserPowerInfo() {
        return channelLoginUserPowerInfo;
    }

    public boolean getIsRequest() {
        return isRequest;
    }
}
