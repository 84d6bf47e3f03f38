package com.yy.mobile.liveapi.multifightpk;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class MultiFightPK_OnShowContRankNotify_EventArgs {
    private final int type;
    private final long uid;

    public MultiFightPK_OnShowContRankNotify_EventArgs(int type, long uid) {
        this.type = type;
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }
}
