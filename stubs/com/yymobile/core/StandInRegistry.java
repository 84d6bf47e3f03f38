package com.yymobile.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in for the host app's lookup of handed-in implementations: each interface has one
 * stand-in, made on first use, unless the host (or a test) put its own; unknown ones give null.
 */
public final class StandInRegistry {
    private final Map<Class<?>, Supplier<?>> mStandIns = new HashMap<>();
    private final Map<Class<?>, Object> mInstances = new ConcurrentHashMap<>();

    public <T> void standIn(Class<T> type, Supplier<? extends T> standIn) {
        mStandIns.put(type, standIn);
    }

    public <T> T get(Class<T> type) {
        Object instance = mInstances.get(type);
        if (instance == null) {
            Supplier<?> standIn = mStandIns.get(type);
            if (standIn == null) {
                return null;
            }
            mInstances.putIfAbsent(type, standIn.get());
            instance = mInstances.get(type);
        }
        return type.cast(instance);
    }

    /** Puts the host's own implementation; null goes back to a new stand-in on next use. */
    public <T> void put(Class<T> type, T instance) {
        if (instance == null) {
            mInstances.remove(type);
        } else {
            mInstances.put(type, instance);
        }
    }

    public void clear() {
        mInstances.clear();
    }
}
