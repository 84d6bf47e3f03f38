package com.yymobile.core.profile;

/** Stand-in for the host app's profile core interface. */
public interface IProfileCore {
    EntUserInfo getCachedProfileInfo(long uid);

    void requestProfile(long uid);
}
