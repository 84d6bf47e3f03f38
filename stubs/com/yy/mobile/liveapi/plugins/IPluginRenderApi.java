package com.yy.mobile.liveapi.plugins;

/** Stand-in for the host app's plug-in render api interface: the play state of a plug-in. */
public interface IPluginRenderApi {
    enum State {
        IDLE_STATE,
        SELF_PLAYING_STATE,
        PK_PLAYING_STATE
    }

    State getPluginState(String pluginId);
}
