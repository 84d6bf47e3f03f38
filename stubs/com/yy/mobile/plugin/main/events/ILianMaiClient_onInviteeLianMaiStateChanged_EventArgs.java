package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs {
    private final int state;
    private final long uid;
    private final long tcid;
    private final long scid;

    public ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs(int state, long uid, long tcid, long scid) {
        this.state = state;
        this.uid = uid;
        this.tcid = tcid;
        this.scid = scid;
    }

    public int getState() {
        return state;
    }

    public long getUid() {
        return uid;
    }

    public long getTcid() {
        return tcid;
    }

    public long getScid() {
        return scid;
    }
}
