package com.yymobile.core;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.RxBus;

/**
 * Stand-in helper for the host's cores: posts a core's answer on the main bus from the main
 * looper, once the request has returned, as the host's network answers arrive.
 */
public final class HostReplies {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HostReplies() {
    }

    public static void answer(Object event) {
        MAIN.post(() -> RxBus.getDefault().post(event));
    }
}
