/*
 * Registers TreasureChestComponent only for VivoBaseConfig and EntertainmentBaseConfig, both with
 * the basic_treasure_chest_component view id, and creates it with the caller's Bundle as its
 * arguments. The base constructor gets 500, and getConfigBundle adds no settings.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.treasurechest.TreasureChestComponent;

import java.util.HashMap;

public class TreasureChestComponentWrapper extends AbstractComponentWrapper<TreasureChestComponent> {

    public TreasureChestComponentWrapper() {
        super(500);
        // Unlike the touch and slide-function wrappers, this one has no entry for
        // GeneralBaseConfig or SocialBaseConfig.
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        mConfigs.put(VivoBaseConfig.class, new InitConfig(500, R.id.basic_treasure_chest_component));
        mConfigs.put(EntertainmentBaseConfig.class, new InitConfig(500, R.id.basic_treasure_chest_component));
    }

    @Override
    public final TreasureChestComponent creatInstance(Bundle args) {
        TreasureChestComponent component = new TreasureChestComponent();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Returns null for any class.
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // Returns a new empty Bundle on every call.
        return new Bundle();
    }
}
