package com.yy.mobile.ui.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the host app's toast helper: one toast at a time, the newest replacing the last. */
public class SingleToastUtil {
    private static Toast sToast;

    public static void showToast(Context context, String text) {
        showToast(context, text, 2000L);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text, long durationMillis) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, text, durationMillis > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }
}
