/*
 * Registers SocialProgramInfoFragment for SocialBaseConfig containers under the
 * basic_live_program_component view id. It supplies their extra arguments from
 * SocialContainerConfig.setupProgramInfo. creatInstance builds the instance with the caller's
 * Bundle, and the getConfigBundle overloads decide when the extra arguments apply.
 */
package com.duowan.mobile.entlive;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.basicchanneltemplate.container.config.SocialContainerConfig;
import com.yy.mobile.ui.programinfo.SocialProgramInfoFragment;

import java.util.HashMap;

public class SocialProgramInfoFragmentWrapper extends AbstractComponentWrapper<SocialProgramInfoFragment> {
    public SocialProgramInfoFragmentWrapper() {
        super(400);
        mConfigs = new HashMap<Class<? extends ContainerConfig>, InitConfig>();
        // This is the same view id that ProgramInfoFragmentWrapper uses for the Vivo, General and
        // Entertainment configs.
        mConfigs.put(SocialBaseConfig.class, new InitConfig(100, R.id.basic_live_program_component));
    }

    @Override
    public final SocialProgramInfoFragment creatInstance(Bundle args) {
        SocialProgramInfoFragment component = new SocialProgramInfoFragment();
        component.setArguments(args);
        return component;
    }

    @Deprecated
    public Bundle getConfigBundle(Class<? extends ContainerConfig> container) {
        // Only an exact class match counts; subclasses of SocialBaseConfig fall through to null.
        if (container == SocialBaseConfig.class) {
            return SocialContainerConfig.setupProgramInfo();
        }
        return null;
    }

    public Bundle getConfigBundle(ContainerConfig container) {
        // The result is always non-null, and it stays empty for non-social or null containers.
        Bundle args = new Bundle();
        // instanceof matches SocialBaseConfig and also its subclasses.
        if (container instanceof SocialBaseConfig) {
            Bundle tempArgs = SocialContainerConfig.setupProgramInfo();
            if (tempArgs != null) {
                // Copies the returned entries; a null return from setupProgramInfo leaves args
                // empty.
                args.putAll(tempArgs);
            }
        }
        return args;
    }
}
