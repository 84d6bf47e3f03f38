package com.yymobile.core.channel.audience;

/** Stand-in for the host app's audience member: a uid and a nickname. */
public class AudienceInfo {
    public long uid;
    public String nickName;
    public boolean anchor;

    public AudienceInfo() {
    }

    public AudienceInfo(long uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

    public boolean isAnchor() {
        return anchor;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + uid + ", " + nickName + "}";
    }
}
