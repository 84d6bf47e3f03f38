package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs {
    private final long interval;

    public IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }
}
