package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateisMutiList_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final android.support.v4.util.LongSparseArray<Long> micMutiList;

    public IChannelMicStateClient_channelMicStateisMutiList_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, android.support.v4.util.LongSparseArray<Long> micMutiList) {
        this.channelInfo = channelInfo;
        this.micMutiList = micMutiList;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public android.support.v4.util.LongSparseArray<Long> getMicMutiList() {
        return micMutiList;
    }
}
