package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_updateCurrentChannelInfo_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;

    public IChannelLinkClient_updateCurrentChannelInfo_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }
}
