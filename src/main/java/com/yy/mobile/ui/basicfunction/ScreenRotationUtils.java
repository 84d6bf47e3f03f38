/*
 * Asks the given activity for landscape or portrait through setRequestedOrientation. The framework
 * applies the change and may recreate the activity to do so.
 */
package com.yy.mobile.ui.basicfunction;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * 横竖屏切换工具
 */
public class ScreenRotationUtils {
    public static void setScreenLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void setScreenPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
