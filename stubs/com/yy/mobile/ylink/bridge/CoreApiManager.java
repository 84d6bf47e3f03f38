package com.yy.mobile.ylink.bridge;

import com.yy.mobile.liveapi.plugins.IPluginRenderApi;
import com.yy.mobile.liveapi.plugins.PluginRenderApiImpl;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApiImpl;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApi;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApiImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in for the host app's api bridge: each api interface the plug-in asks for has one
 * stand-in, created on first use; the host (or a test) may register its own. Unknown apis give null.
 */
public class CoreApiManager {
    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final Map<Class<?>, Supplier<?>> mStandIns = new HashMap<>();
    private final Map<Class<?>, Object> mApis = new ConcurrentHashMap<>();

    private CoreApiManager() {
        mStandIns.put(BaseFragmentApi.class, BaseFragmentApiImpl::new);
        mStandIns.put(ProgramInfoApi.class, ProgramInfoApiImpl::new);
        mStandIns.put(IPluginRenderApi.class, PluginRenderApiImpl::new);
    }

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    public <T> T getApi(Class<T> type) {
        Object api = mApis.get(type);
        if (api == null) {
            Supplier<?> standIn = mStandIns.get(type);
            if (standIn == null) {
                return null;
            }
            mApis.putIfAbsent(type, standIn.get());
            api = mApis.get(type);
        }
        return type.cast(api);
    }

    /** Hands in an implementation of an api; null goes back to a new stand-in on next use. */
    public <T> void registerApi(Class<T> type, T api) {
        if (api == null) {
            mApis.remove(type);
        } else {
            mApis.put(type, api);
        }
    }
}
