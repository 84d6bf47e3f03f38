/*
 * Registers TestLiveParamSwitchComponent only for MeiPaiBaseConfig containers, under the
 * meipai_live_param_switch_component view id, and creates it with the caller's Bundle as its
 * arguments. Neither getConfigBundle overload contributes anything: the deprecated class form
 * returns null and the instance form an empty Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.meidabasicvideoview.compat.component.TestLiveParamSwitchComponent;

import java.util.HashMap;

public class TestLiveParamSwitchComponentWrapper extends AbstractComponentWrapper<TestLiveParamSwitchComponent>{
    public TestLiveParamSwitchComponentWrapper() {
        super(400);
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        // This is the single entry; its InitConfig gets 400, the same value passed to the base
        // constructor.
        mConfigs.put(MeiPaiBaseConfig.class, new InitConfig(400, R.id.meipai_live_param_switch_component));

    }

    /**
     * Each call builds a new instance and passes args straight to setArguments.
     */
    @Override
    public final TestLiveParamSwitchComponent creatInstance(Bundle args) {
        TestLiveParamSwitchComponent component = new TestLiveParamSwitchComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns an empty Bundle for every container.
        return new Bundle();
    }
}
