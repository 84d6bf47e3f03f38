/*
 * Holds one process-wide flag, false at start; volatile makes each set visible to reads on other
 * threads.
 */
package com.yy.mobile.ui.profile;

/**
 * 分享提示拦截：用户分享过以后不再弹分享提示
 */
public class InterativeShareTipInterceptor {
    private static volatile boolean sHasShowShareTip;

    public static void setHasShowShareTip(boolean hasShowShareTip) {
        sHasShowShareTip = hasShowShareTip;
    }

    public static boolean hasShowShareTip() {
        return sHasShowShareTip;
    }
}
