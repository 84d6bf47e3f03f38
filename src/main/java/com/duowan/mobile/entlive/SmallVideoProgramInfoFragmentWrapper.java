/*
 * Creates SmallVideoProgramInfoFragment instances with the caller's Bundle as their arguments. The
 * empty mConfigs registers no container config. getConfigBundle yields null from the deprecated
 * class overload and an empty Bundle from the instance overload.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.mobilelive.smallvideo.programinfo.SmallVideoProgramInfoFragment;

import java.util.HashMap;

public class SmallVideoProgramInfoFragmentWrapper extends AbstractComponentWrapper<SmallVideoProgramInfoFragment> {
    public SmallVideoProgramInfoFragmentWrapper() {
        super(400);
        // With no entries, no container class maps to an InitConfig.
        mConfigs = new HashMap<>();
    }

    @Override
    public final SmallVideoProgramInfoFragment creatInstance(Bundle args) {
        SmallVideoProgramInfoFragment component = new SmallVideoProgramInfoFragment();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns a new empty Bundle for any container.
        return new Bundle();
    }
}
