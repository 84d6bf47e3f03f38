package com.yy.mobile.plugin;

/** Stand-in for the host app's list of plug-ins. */
public enum Plugins {
    FaceLiminate("faceliminate");

    private final String mPluginId;

    Plugins(String pluginId) {
        mPluginId = pluginId;
    }

    public String pluginId() {
        return mPluginId;
    }
}
