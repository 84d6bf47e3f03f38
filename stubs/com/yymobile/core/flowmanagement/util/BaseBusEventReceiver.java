package com.yymobile.core.flowmanagement.util;

import com.yy.android.sniper.api.event.EventCompat;

/** Stand-in for the host app's bus receiver base: {@link #init} binds its events, {@link #unInit} unbinds. */
public class BaseBusEventReceiver implements EventCompat {
    public void init() {
        onEventBind();
    }

    public void unInit() {
        onEventUnBind();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
