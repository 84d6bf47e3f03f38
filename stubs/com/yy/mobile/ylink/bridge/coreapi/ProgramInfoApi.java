package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

/** Stand-in for the host app's program info api interface: opens a user's profile screen. */
public interface ProgramInfoApi {
    void showProfileActivity(Activity activity, long uid, int userType, boolean showInMobileLive);
}
