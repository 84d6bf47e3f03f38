/*
 * Creates StreamLightComponent instances with the caller's Bundle as their arguments and passes
 * 500 to the base constructor. mConfigs is left empty, and neither getConfigBundle overload
 * supplies settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.streamlight.StreamLightComponent;

import java.util.HashMap;

public class StreamLightComponentWrapper extends AbstractComponentWrapper<StreamLightComponent>{

    public StreamLightComponentWrapper() {
        super(500);
        // No container config class is registered.
        mConfigs = new HashMap<>();
    }

    @Override
    public final StreamLightComponent creatInstance(Bundle args) {
        StreamLightComponent component = new StreamLightComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Returns null for any class.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns a fresh empty Bundle on each call.
        return new Bundle();
    }
}
