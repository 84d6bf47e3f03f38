package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onRequestJoinChannelExist_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final com.yymobile.core.CoreError error;

    public IChannelLinkClient_onRequestJoinChannelExist_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, com.yymobile.core.CoreError error) {
        this.channelInfo = channelInfo;
        this.error = error;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public com.yymobile.core.CoreError getError() {
        return error;
    }
}
