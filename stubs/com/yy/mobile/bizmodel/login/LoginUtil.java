package com.yy.mobile.bizmodel.login;

/** Stand-in for the host app's sign-in: logged out until the host (or a test) logs a uid in. */
public class LoginUtil {
    private static volatile long sUid;

    public static void login(long uid) {
        sUid = uid;
    }

    public static void logout() {
        sUid = 0;
    }

    public static long getUid() {
        return sUid;
    }

    public static boolean isLogined() {
        return sUid > 0;
    }
}
