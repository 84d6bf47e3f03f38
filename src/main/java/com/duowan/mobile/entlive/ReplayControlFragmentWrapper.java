/*
 * Ties ReplayControlFragment to ReplayContainerConfig only and creates it with the caller's Bundle
 * as its arguments. The base constructor receives 500 here, rather than the 400 used by most other
 * wrappers in this package. mConfigs holds a single InitConfig entry, and the getConfigBundle
 * overloads contribute no settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.mobilelive.ReplayControlFragment;
import com.yy.mobile.ui.mobilelive.replay.uicore.ReplayContainerConfig;

import java.util.HashMap;

public class ReplayControlFragmentWrapper extends AbstractComponentWrapper<ReplayControlFragment> {

    public ReplayControlFragmentWrapper() {
        super(500);
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        // This is the only key, so a container of any other config class finds no entry.
        mConfigs.put(ReplayContainerConfig.class, new InitConfig(100, R.id.replay_control_component));
    }

    @Override
    public final ReplayControlFragment creatInstance(Bundle args) {
        ReplayControlFragment component = new ReplayControlFragment();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Returns null for every class.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns a fresh empty Bundle on each call.
        return new Bundle();
    }
}
