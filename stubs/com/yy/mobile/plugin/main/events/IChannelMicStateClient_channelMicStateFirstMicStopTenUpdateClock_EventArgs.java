package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final int interval;

    public IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, int interval) {
        this.channelInfo = channelInfo;
        this.interval = interval;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public int getInterval() {
        return interval;
    }
}
