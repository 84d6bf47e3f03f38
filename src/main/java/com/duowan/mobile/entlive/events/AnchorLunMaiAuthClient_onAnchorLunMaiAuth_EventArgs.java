/*
 * Immutable event payload with a success flag, an AnchorLunMaiAuthInfo and the mIsAuth flag, each
 * set once in the constructor.
 */
package com.duowan.mobile.entlive.events;

import com.yymobile.core.anchorlunmaiauth.AnchorLunMaiAuthInfo;

public class AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs {
    public final boolean mSuccess;
    public final AnchorLunMaiAuthInfo mAuthInfo;
    public final boolean mIsAuth;

    public AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs(boolean success, AnchorLunMaiAuthInfo authInfo, boolean isAuth) {
        mSuccess = success;
        mAuthInfo = authInfo;
        mIsAuth = isAuth;
    }
}
