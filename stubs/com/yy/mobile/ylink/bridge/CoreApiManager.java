package com.yy.mobile.ylink.bridge;

import com.yy.mobile.liveapi.plugins.IPluginRenderApi;
import com.yy.mobile.liveapi.plugins.PluginRenderApiImpl;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApiImpl;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApi;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApiImpl;
import com.yymobile.core.StandInRegistry;

/**
 * Stand-in for the host app's api bridge: each api interface the plug-in asks for has one
 * stand-in, created on first use; the host (or a test) may register its own. Unknown apis give null.
 */
public class CoreApiManager {
    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final StandInRegistry mApis = new StandInRegistry();

    private CoreApiManager() {
        mApis.standIn(BaseFragmentApi.class, BaseFragmentApiImpl::new);
        mApis.standIn(ProgramInfoApi.class, ProgramInfoApiImpl::new);
        mApis.standIn(IPluginRenderApi.class, PluginRenderApiImpl::new);
    }

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    public <T> T getApi(Class<T> type) {
        return mApis.get(type);
    }

    /** Hands in an implementation of an api; null goes back to a new stand-in on next use. */
    public <T> void registerApi(Class<T> type, T api) {
        mApis.put(type, api);
    }
}
