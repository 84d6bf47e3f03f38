package com.yymobile.core.plugincenter;

/** Stand-in for the host app's plug-in centre core interface. */
public interface IPluginCenterCore {
    String getCurrentActivatedPlugin();
}
