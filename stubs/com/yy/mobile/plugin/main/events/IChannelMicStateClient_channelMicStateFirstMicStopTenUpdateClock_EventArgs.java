package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs {
    private final int interval;

    public IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }
}
