package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateMicTurn_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final long micUid;
    private final long time;

    public IChannelMicStateClient_channelMicStateMicTurn_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, long micUid, long time) {
        this.channelInfo = channelInfo;
        this.micUid = micUid;
        this.time = time;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public long getMicUid() {
        return micUid;
    }

    public long getTime() {
        return time;
    }
}
