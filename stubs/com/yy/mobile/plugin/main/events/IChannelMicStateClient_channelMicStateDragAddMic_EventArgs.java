package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateDragAddMic_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final long micUid;

    public IChannelMicStateClient_channelMicStateDragAddMic_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, long micUid) {
        this.channelInfo = channelInfo;
        this.micUid = micUid;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public long getMicUid() {
        return micUid;
    }
}
