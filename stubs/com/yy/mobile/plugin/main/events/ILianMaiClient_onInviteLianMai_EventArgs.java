package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ILianMaiClient_onInviteLianMai_EventArgs {
    private final long inviter;
    private final long invitee;
    private final long topcid;
    private final long subcid;

    public ILianMaiClient_onInviteLianMai_EventArgs(long inviter, long invitee, long topcid, long subcid) {
        this.inviter = inviter;
        this.invitee = invitee;
        this.topcid = topcid;
        this.subcid = subcid;
    }

    public long getInviter() {
        return inviter;
    }

    public long getInvitee() {
        return invitee;
    }

    public long getTopcid() {
        return topcid;
    }

    public long getSubcid() {
        return subcid;
    }
}
