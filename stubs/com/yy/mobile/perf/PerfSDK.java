package com.yy.mobile.perf;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host app's performance SDK: times each started measure until it ends. */
public class PerfSDK {
    private static final PerfSDK INSTANCE = new PerfSDK();
    private final Map<String, Long> mStarts = new HashMap<>();
    private final Map<String, Long> mCosts = new HashMap<>();

    public static PerfSDK instance() {
        return INSTANCE;
    }

    public synchronized void start(int id, String name) {
        mStarts.put(id + name, System.currentTimeMillis());
    }

    public synchronized void end(int id, String name) {
        Long start = mStarts.remove(id + name);
        if (start != null) {
            mCosts.put(id + name, System.currentTimeMillis() - start);
        }
    }

    public synchronized Long getCost(int id, String name) {
        return mCosts.get(id + name);
    }
}
