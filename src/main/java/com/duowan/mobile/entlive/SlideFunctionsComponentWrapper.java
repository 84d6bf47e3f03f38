/*
 * Registers SlideFunctionsComponent for four container configs and, for social containers,
 * forwards extra arguments from SocialContainerConfig.slideButtonShow. The constructor maps
 * VivoBaseConfig, GeneralBaseConfig, SocialBaseConfig and EntertainmentBaseConfig to identical
 * InitConfig values, and creatInstance builds the component with the given Bundle. The two
 * getConfigBundle overloads differ in how they match social containers.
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
import com.yy.mobile.ui.basicchanneltemplate.container.config.SocialContainerConfig;
import com.yy.mobile.ui.basicfunction.SlideFunctionsComponent;

import java.util.HashMap;

public class SlideFunctionsComponentWrapper extends AbstractComponentWrapper<SlideFunctionsComponent>{
    public SlideFunctionsComponentWrapper() {
        super(400);
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        mConfigs.put(VivoBaseConfig.class, new InitConfig(500, R.id.basic_live_function_component));
        mConfigs.put(GeneralBaseConfig.class, new InitConfig(500, R.id.basic_live_function_component));
        mConfigs.put(SocialBaseConfig.class, new InitConfig(500, R.id.basic_live_function_component));
        // All four entries are equal, so the chosen container class does not change the
        // InitConfig.
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(500, R.id.basic_live_function_component));

    }

    @Override
    public final SlideFunctionsComponent creatInstance(Bundle args) {
        SlideFunctionsComponent component = new SlideFunctionsComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // This compares Class references, so only SocialBaseConfig itself matches; a subclass of
        // it returns null here.
        if (container == SocialBaseConfig.class) {
            return SocialContainerConfig.slideButtonShow();
        }
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Starting from a new Bundle means callers get a non-null result even when nothing is
        // added.
        Bundle args = new Bundle();
        // Unlike the class-equality check in the deprecated overload, instanceof also accepts
        // subclasses of SocialBaseConfig. A null container fails instanceof and yields an empty
        // Bundle.
        if (container instanceof SocialBaseConfig) {
            Bundle tempArgs = SocialContainerConfig.slideButtonShow();
            if (tempArgs != null) {
                // Copies the entries into args; a null result from slideButtonShow leaves args
                // empty.
                args.putAll(tempArgs);
            }
        }
        return args;
    }
}
