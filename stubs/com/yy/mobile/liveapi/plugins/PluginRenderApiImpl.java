package com.yy.mobile.liveapi.plugins;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host app's plug-in render api: each plug-in's play state, idle unless set. */
public class PluginRenderApiImpl implements IPluginRenderApi {
    private final Map<String, State> mStates = new HashMap<>();

    public void setPluginState(String pluginId, State state) {
        mStates.put(pluginId, state);
    }

    @Override
    public State getPluginState(String pluginId) {
        State state = mStates.get(pluginId);
        return state == null ? State.IDLE_STATE : state;
    }
}
