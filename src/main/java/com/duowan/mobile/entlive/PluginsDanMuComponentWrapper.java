/*
 * Creates PluginsDanMuComponent instances for the template framework and passes the caller's
 * Bundle as their arguments. It registers no container configs and supplies no extra settings
 * through getConfigBundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.plugins.PluginsDanMuComponent;

import java.util.HashMap;

public class PluginsDanMuComponentWrapper extends AbstractComponentWrapper<PluginsDanMuComponent>{

    public PluginsDanMuComponentWrapper() {
        super(400);
        // With an empty map, no container class is registered for this component.
        mConfigs = new HashMap<>();
    }

    @Override
    public final PluginsDanMuComponent creatInstance(Bundle args) {
        PluginsDanMuComponent component = new PluginsDanMuComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Returns null for every class argument.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns a new empty Bundle on each call.
        return new Bundle();
    }
}
