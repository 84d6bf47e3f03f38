package com.yymobile.core.user;

/** Stand-in for the host app's user core interface. */
public interface IUserCore {
    UserInfo getCacheLoginUserInfo();

    UserInfo getCacheUserInfoByUid(long uid);

    void requestDetailUserInfo(long uid, boolean fromServer);
}
