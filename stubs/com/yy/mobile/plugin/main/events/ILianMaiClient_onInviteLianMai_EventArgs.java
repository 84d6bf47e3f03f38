package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ILianMaiClient_onInviteLianMai_EventArgs {
    private final long inviter;

    public ILianMaiClient_onInviteLianMai_EventArgs(long inviter) {
        this.inviter = inviter;
    }

    public long getInviter() {
        return inviter;
    }
}
