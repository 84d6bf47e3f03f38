package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final long interval;

    public IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, long interval) {
        this.channelInfo = channelInfo;
        this.interval = interval;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public long getInterval() {
        return interval;
    }
}
