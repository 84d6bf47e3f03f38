package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ILianMaiClient_onServerRespond_EventArgs {
    private final int type;
    private final long inviter;
    private final long invitee;
    private final long topcid;
    private final long subcid;

    public ILianMaiClient_onServerRespond_EventArgs(int type, long inviter, long invitee, long topcid, long subcid) {
        this.type = type;
        this.inviter = inviter;
        this.invitee = invitee;
        this.topcid = topcid;
        this.subcid = subcid;
    }

    public int getType() {
        return type;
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
