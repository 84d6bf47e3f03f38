package com.yy.mobile.ui.widget.toast;

import android.content.Context;

/** Stand-in for the host app's toast: the platform toast. */
public class Toast {
    public static android.widget.Toast makeText(Context context, CharSequence text, int duration) {
        return android.widget.Toast.makeText(context, text, duration);
    }

    public static android.widget.Toast makeText(Context context, int resId, int duration) {
        return android.widget.Toast.makeText(context, resId, duration);
    }
}
