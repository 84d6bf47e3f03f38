/*
 * Creates ReplayDanMuComponent instances with the caller's Bundle as their arguments and passes
 * 500 to the base constructor. No container configs are registered, and neither getConfigBundle
 * overload adds settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.mobilelive.danmumvp.ReplayDanMuComponent;

import java.util.HashMap;

public class ReplayDanMuComponentWrapper extends AbstractComponentWrapper<ReplayDanMuComponent>{

    public ReplayDanMuComponentWrapper() {
        super(500);
        // The map is empty, so no container class maps to an InitConfig.
        mConfigs = new HashMap<>();
    }

    @Override
    public final ReplayDanMuComponent creatInstance(Bundle args) {
        ReplayDanMuComponent component = new ReplayDanMuComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Returns null for any class.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns an empty Bundle on each call.
        return new Bundle();
    }
}
