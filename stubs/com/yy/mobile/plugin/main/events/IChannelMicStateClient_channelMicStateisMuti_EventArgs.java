package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateisMuti_EventArgs {
    private final long micUid;
    private final boolean isMuti;

    public IChannelMicStateClient_channelMicStateisMuti_EventArgs(long micUid, boolean isMuti) {
        this.micUid = micUid;
        this.isMuti = isMuti;
    }

    public long getMicUid() {
        return micUid;
    }

    public boolean getIsMuti() {
        return isMuti;
    }
}
