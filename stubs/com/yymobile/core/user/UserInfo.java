package com.yymobile.core.user;

/** Stand-in for the host app's user profile: id, nickname and avatar url. */
public class UserInfo {
    public long userId;
    public String nickName;
    public String iconUrl;

    public UserInfo() {
    }

    public UserInfo(long userId, String nickName, String iconUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
    }
}
