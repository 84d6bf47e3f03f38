package com.yy.android.sniper.api.event;

/** Stand-in for the host's event-binding library: subscribes a target's handlers to the buses. */
public interface EventBinder<T> {
    void bindEvent(T target);

    void unBindEvent();
}
