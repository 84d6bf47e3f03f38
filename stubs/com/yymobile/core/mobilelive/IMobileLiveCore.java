package com.yymobile.core.mobilelive;

/** Stand-in for the host app's mobile-live core interface. */
public interface IMobileLiveCore {
    boolean isLoginUserMobileLive();
}
