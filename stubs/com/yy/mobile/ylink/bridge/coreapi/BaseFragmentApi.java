package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

/** Stand-in for the host app's fragment api interface: asks the user to sign in. */
public interface BaseFragmentApi {
    void showLoginDialog(Activity activity);
}
