/*
 * Registers TouchComponent for VivoBaseConfig, GeneralBaseConfig, SocialBaseConfig and
 * EntertainmentBaseConfig, each with the same InitConfig of 500 and the basic_live_touch_component
 * view id. creatInstance creates a new component carrying the caller's Bundle as its arguments. No
 * container receives extra settings: the deprecated class overload returns null and the instance
 * overload an empty Bundle.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.touch.TouchComponent;

import java.util.HashMap;

public class TouchComponentWrapper extends AbstractComponentWrapper<TouchComponent>{
    public TouchComponentWrapper() {
        super(400);
        // The map is keyed by Class, so a HashMap get matches only the exact config class;
        // subclasses need their own entry.
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        mConfigs.put(VivoBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
        mConfigs.put(GeneralBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
        mConfigs.put(SocialBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
        // All four keys hold identical values, so the chosen container does not change the
        // InitConfig.
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(500, R.id.basic_live_touch_component));
    }

    /**
     * Each call builds a separate instance.
     */
    @Override
    public final TouchComponent creatInstance(Bundle args) {
        TouchComponent component = new TouchComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns an empty Bundle for any container, including null.
        return new Bundle();
    }
}
