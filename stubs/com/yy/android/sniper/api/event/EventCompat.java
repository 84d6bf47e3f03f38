package com.yy.android.sniper.api.event;

/** Stand-in for the host's event-binding library: an object whose handlers can be bound and unbound. */
public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
