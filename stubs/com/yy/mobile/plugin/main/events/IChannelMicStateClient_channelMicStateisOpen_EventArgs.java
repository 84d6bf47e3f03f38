package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateisOpen_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo info;

    public IChannelMicStateClient_channelMicStateisOpen_EventArgs(com.yymobile.core.channel.ChannelInfo info) {
        this.info = info;
    }

    public com.yymobile.core.channel.ChannelInfo getInfo() {
        return info;
    }
}
