package com.yy.mobile.ui.utils;

import android.os.SystemClock;
import android.view.View;

/** Stand-in for the host app's click listener that ignores a second click within half a second. */
public abstract class NoRepeatClickListener implements View.OnClickListener {
    private static final long INTERVAL_MILLIS = 500;
    private long mLastClick = -INTERVAL_MILLIS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - mLastClick < INTERVAL_MILLIS) {
            return;
        }
        mLastClick = now;
        onNoRepeatClick(v);
    }

    public abstract void onNoRepeatClick(View v);
}
