package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onDisableAllText_EventArgs {
    private final long topSid;
    private final long subSid;
    private final long uid;
    private final boolean disableAllText;

    public IChannelLinkClient_onDisableAllText_EventArgs(long topSid, long subSid, long uid, boolean disableAllText) {
        this.topSid = topSid;
        this.subSid = subSid;
        this.uid = uid;
        this.disableAllText = disableAllText;
    }

    public long getTopSid() {
        return topSid;
    }

    public long getSubSid() {
        return subSid;
    }

    public long getUid() {
        return uid;
    }

    public boolean getDisableAllText() {
        return disableAllText;
    }
}
