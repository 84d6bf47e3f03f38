/*
 * Registers ProgramInfoFragment under VivoBaseConfig, GeneralBaseConfig and
 * EntertainmentBaseConfig, all pointing at the view id basic_live_program_component. creatInstance
 * builds a fresh instance with the caller's Bundle as its arguments. The getConfigBundle overloads
 * add nothing: the deprecated class form yields null and the instance form an empty Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.programinfo.ProgramInfoFragment;

import java.util.HashMap;

public class ProgramInfoFragmentWrapper extends AbstractComponentWrapper<ProgramInfoFragment>{
    public ProgramInfoFragmentWrapper() {
        super(400);
        // SocialBaseConfig is not registered here; SocialProgramInfoFragmentWrapper registers that
        // class against the same view id.
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        mConfigs.put(VivoBaseConfig.class, new InitConfig(300, R.id.basic_live_program_component));
        // General gets 100 as its first InitConfig value, while Vivo and Entertainment get 300.
        mConfigs.put(GeneralBaseConfig.class, new InitConfig(100, R.id.basic_live_program_component));
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(300, R.id.basic_live_program_component));
    }

    @Override
    public final ProgramInfoFragment creatInstance(Bundle args) {
        ProgramInfoFragment component = new ProgramInfoFragment();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns an empty Bundle for every container, so no extra arguments are added.
        return new Bundle();
    }

}
