package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateDragAddMic_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final long micUid;
    private final long adminUid;

    public IChannelMicStateClient_channelMicStateDragAddMic_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, long micUid, long adminUid) {
        this.channelInfo = channelInfo;
        this.micUid = micUid;
        this.adminUid = adminUid;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public long getMicUid() {
        return micUid;
    }

    public long getAdminUid() {
        return adminUid;
    }
}
