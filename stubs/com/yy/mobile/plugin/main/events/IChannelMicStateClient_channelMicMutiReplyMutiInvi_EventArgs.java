package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs {
    private final long micUid;
    private final boolean accept;

    public IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs(long micUid, boolean accept) {
        this.micUid = micUid;
        this.accept = accept;
    }

    public long getMicUid() {
        return micUid;
    }

    public boolean getAccept() {
        return accept;
    }
}
