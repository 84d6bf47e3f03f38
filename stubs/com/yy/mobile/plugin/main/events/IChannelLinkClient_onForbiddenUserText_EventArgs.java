package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_onForbiddenUserText_EventArgs {
    private final long topSid;
    private final long subSid;
    private final long uid;
    private final boolean disable;
    private final int type;
    private final long admin;

    public IChannelLinkClient_onForbiddenUserText_EventArgs(long topSid, long subSid, long uid, boolean disable, int type, long admin) {
        this.topSid = topSid;
        this.subSid = subSid;
        this.uid = uid;
        this.disable = disable;
        this.type = type;
        this.admin = admin;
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

    public boolean getDisable() {
        return disable;
    }

    public int getType() {
        return type;
    }

    public long getAdmin() {
        return admin;
    }
}
