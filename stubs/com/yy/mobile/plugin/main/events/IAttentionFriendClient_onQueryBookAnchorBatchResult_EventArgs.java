package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs {
    private final long anchorUid;
    private final java.util.Map<Long, Boolean> friendList;

    public IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(long anchorUid, java.util.Map<Long, Boolean> friendList) {
        this.anchorUid = anchorUid;
        this.friendList = friendList;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public java.util.Map<Long, Boolean> getFriendList() {
        return friendList;
    }
}
