package com.yy.mobile.statistic;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host app's statistic service: one sampling object per sampling class. */
public class StatisticService {
    private static final StatisticService INSTANCE = new StatisticService();
    private final Map<Class<?>, Object> mSamplings = new HashMap<>();

    public static StatisticService instance() {
        return INSTANCE;
    }

    public synchronized <T> T get(Class<T> type) {
        Object sampling = mSamplings.get(type);
        if (sampling == null) {
            try {
                sampling = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type + " has no public no-arg constructor", e);
            }
            mSamplings.put(type, sampling);
        }
        return type.cast(sampling);
    }
}
