package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateisMutiList_EventArgs {
    private final android.support.v4.util.LongSparseArray<Long> micMutiList;

    public IChannelMicStateClient_channelMicStateisMutiList_EventArgs(android.support.v4.util.LongSparseArray<Long> micMutiList) {
        this.micMutiList = micMutiList;
    }

    public android.support.v4.util.LongSparseArray<Long> getMicMutiList() {
        return micMutiList;
    }
}
