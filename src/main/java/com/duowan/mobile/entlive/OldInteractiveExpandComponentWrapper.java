/*
 * Supplies OldInteractiveExpandComponent instances to the template framework through
 * AbstractComponentWrapper. creatInstance builds the component and attaches the given Bundle as
 * its arguments, and neither getConfigBundle overload contributes settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.profile.OldInteractiveExpandComponent;

import java.util.HashMap;

public class OldInteractiveExpandComponentWrapper extends AbstractComponentWrapper<OldInteractiveExpandComponent>{
    public OldInteractiveExpandComponentWrapper() {
        super(400);
        // No container config classes are registered, so the map stays empty.
        mConfigs = new HashMap<>();
    }

    @Override
    public final OldInteractiveExpandComponent creatInstance(Bundle args) {
        OldInteractiveExpandComponent component = new OldInteractiveExpandComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Returns null for every container class, including a null argument.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // A fresh empty Bundle on every call, whatever the container.
        return new Bundle();
    }

}
