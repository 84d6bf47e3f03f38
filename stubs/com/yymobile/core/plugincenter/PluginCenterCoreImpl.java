package com.yymobile.core.plugincenter;

/** Stand-in for the host app's plug-in centre: the plug-in the host has activated, if any. */
public class PluginCenterCoreImpl implements IPluginCenterCore {
    private String mActivated;

    public void setCurrentActivatedPlugin(String pluginId) {
        mActivated = pluginId;
    }

    @Override
    public String getCurrentActivatedPlugin() {
        return mActivated;
    }
}
