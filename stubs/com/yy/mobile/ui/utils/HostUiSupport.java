package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yy.mobile.ui.widget.toast.Toast;

/** Stand-in for the host UI library: the helpers its component and controller bases share. */
public final class HostUiSupport {
    private HostUiSupport() {
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void toast(Activity activity, CharSequence text) {
        if (isActivityValid(activity)) {
            Toast.makeText(activity, text, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** True when the network is up; otherwise tells the user so and gives false. */
    public static boolean checkNetToast(Activity activity) {
        if (isNetworkAvailable(activity)) {
            return true;
        }
        toast(activity, "网络不给力，请稍后再试");
        return false;
    }
}
