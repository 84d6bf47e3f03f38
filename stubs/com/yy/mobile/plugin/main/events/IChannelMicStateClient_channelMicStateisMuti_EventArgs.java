package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateisMuti_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final long micUid;
    private final boolean isMuti;

    public IChannelMicStateClient_channelMicStateisMuti_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, long micUid, boolean isMuti) {
        this.channelInfo = channelInfo;
        this.micUid = micUid;
        this.isMuti = isMuti;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public long getMicUid() {
        return micUid;
    }

    public boolean getIsMuti() {
        return isMuti;
    }
}
