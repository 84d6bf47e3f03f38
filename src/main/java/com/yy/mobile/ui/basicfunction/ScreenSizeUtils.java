package com.yy.mobile.ui.basicfunction;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class ScreenSizeUtils {
    /**
     * The window height including the system bars, in pixels.
     */
    public static int getWindowHeightIncludeBars(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, which getMetrics would leave out.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
