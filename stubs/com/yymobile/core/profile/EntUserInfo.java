package com.yymobile.core.profile;

/** Stand-in for the host app's entertainment profile; userType 1 is an anchor. */
public class EntUserInfo {
    public long uid;
    public int userType;

    public EntUserInfo(long uid, int userType) {
        this.uid = uid;
        this.userType = userType;
    }
}
