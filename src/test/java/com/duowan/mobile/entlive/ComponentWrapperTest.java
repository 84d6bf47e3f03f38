/*
 * Checks how SocialProgramInfoFragmentWrapper looks up configs. Passing a config object works for
 * subclasses of SocialBaseConfig and for null, while the Class-keyed lookups match only the exact
 * registered class.
 */
package com.duowan.mobile.entlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.yy.mobile.ui.basicchanneltemplate.container.config.SocialContainerConfig;
import com.yy.mobile.ui.programinfo.SocialProgramInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentWrapperTest {
    /** A config derived from the social one: a subclass, as a host template may define. */
    static class DerivedSocialConfig extends SocialBaseConfig {
    }

    @Test
    public void instanceBundleFollowsSubclassesWhileClassLookupsNeedTheExactClass() {
        SocialProgramInfoFragmentWrapper wrapper = new SocialProgramInfoFragmentWrapper();

        // A derived config's bundle still sets SETUP_PROGRAM_INFO, and the created component
        // carries it in its arguments.
        SocialProgramInfoFragment derived = wrapper.creatInstance(wrapper.getConfigBundle(new DerivedSocialConfig()));
        assertTrue(derived.getArguments().getBoolean(SocialContainerConfig.SETUP_PROGRAM_INFO));
        // A null config yields an empty bundle rather than null.
        assertEquals(0, wrapper.getConfigBundle((com.duowan.mobile.entlive.domain.ContainerConfig) null).size());

        assertNotNull(wrapper.getConfigBundle(SocialBaseConfig.class));
        // Lookup by class does not walk subclasses, so DerivedSocialConfig finds neither a bundle
        // nor an init config.
        assertNull(wrapper.getConfigBundle(DerivedSocialConfig.class));
        assertNull(wrapper.getInitConfig(DerivedSocialConfig.class));
    }
}
