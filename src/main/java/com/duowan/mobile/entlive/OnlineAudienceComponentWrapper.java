/*
 * Registers OnlineAudienceComponent for three container configs and creates it on demand. The
 * constructor fills mConfigs, keyed by config class, with an InitConfig for each of
 * GeneralBaseConfig, SocialBaseConfig and EntertainmentBaseConfig; each InitConfig holds a number
 * and the same view id. creatInstance then builds a new component with the caller's Bundle as its
 * arguments, and neither getConfigBundle overload adds settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.audience.OnlineAudienceComponent;

import java.util.HashMap;

public class OnlineAudienceComponentWrapper extends AbstractComponentWrapper<OnlineAudienceComponent>{
    public OnlineAudienceComponentWrapper() {
        super(400);
        // Keys are Class objects, so a HashMap get by class matches only that exact class and not
        // its subclasses.
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        mConfigs.put(GeneralBaseConfig.class, new InitConfig(200, R.id.basic_live_online_audience_component));
        mConfigs.put(SocialBaseConfig.class, new InitConfig(200, R.id.basic_live_online_audience_component));
        // Entertainment differs from the other two entries only in the first InitConfig value,
        // which is 500 instead of 200.
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(500, R.id.basic_live_online_audience_component));
    }

    /**
     * Each call returns a new instance, and args is handed straight to setArguments.
     */
    @Override
    public final OnlineAudienceComponent creatInstance(Bundle args) {
        OnlineAudienceComponent component = new OnlineAudienceComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        return new Bundle();
    }

}
