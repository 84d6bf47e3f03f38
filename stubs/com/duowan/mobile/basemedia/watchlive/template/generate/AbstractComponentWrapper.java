package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.app.Fragment;
import android.os.Bundle;

import com.duowan.mobile.entlive.domain.ContainerConfig;

import java.util.Map;

/**
 * Stand-in for the host's live-room template: a plug-in's description of one component, with the
 * place it takes in each container config (looked up by the config's exact class) and the
 * arguments it gets there.
 */
public abstract class AbstractComponentWrapper<T extends Fragment> {
    private final int mPriority;
    protected Map<Class<? extends ContainerConfig>, InitConfig> mConfigs;

    protected AbstractComponentWrapper(int priority) {
        mPriority = priority;
    }

    public abstract T creatInstance(Bundle args);

    public abstract Bundle getConfigBundle(ContainerConfig container);

    public InitConfig getInitConfig(Class<? extends ContainerConfig> container) {
        return mConfigs == null ? null : mConfigs.get(container);
    }
}
