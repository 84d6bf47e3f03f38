package com.yymobile.core.channel;

/** Stand-in for the host app's channel role of a user. */
public class AdminInfo {
    public long uid;
    public int role;

    @Override
    public String toString() {
        return "AdminInfo{" + uid + ", " + role + "}";
    }
}
