package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onJoinChannelSuccess_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo info;

    public IChannelLinkClient_onJoinChannelSuccess_EventArgs(com.yymobile.core.channel.ChannelInfo info) {
        this.info = info;
    }

    public com.yymobile.core.channel.ChannelInfo getInfo() {
        return info;
    }
}
