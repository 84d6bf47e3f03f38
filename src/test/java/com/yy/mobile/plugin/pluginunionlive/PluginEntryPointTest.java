/*
 * Checks PluginEntryPoint.start. Afterwards the plug-in bus is registered under its name, and the
 * wrappers it returns place a fixed set of components for each container config. HostReset runs
 * first, so no bus or core from another test is present.
 */
package com.yy.mobile.plugin.pluginunionlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Fragment;
import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.testing.HostReset;
import com.yy.mobile.ui.mobilelive.replay.uicore.ReplayContainerConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class PluginEntryPointTest {
    @Before
    public void setUp() {
        HostReset.reset();
    }

    /** What the host places for a config: component class name to its arguments. */
    private static Map<String, String> place(ContainerConfig config) {
        // The TreeMaps sort names and argument keys, so toString gives the same string whatever
        // order the wrappers and bundles use.
        Map<String, String> placed = new TreeMap<>();
        for (AbstractComponentWrapper<?> wrapper : PluginEntryPoint.start()) {
            // getInitConfig matches the exact config class, so only wrappers registered for that
            // class place anything.
            if (wrapper.getInitConfig(config.getClass()) != null) {
                Fragment component = wrapper.creatInstance(wrapper.getConfigBundle(config));
                Bundle args = component.getArguments();
                // A second component with the same simple name would replace the first entry.
                placed.put(component.getClass().getSimpleName(), new TreeMap<>(
                        args.keySet().stream().collect(java.util.stream.Collectors.toMap(k -> k, args::get))).toString());
            }
        }
        return placed;
    }

    @Test
    public void startRegistersThePluginBusAndPlacesTheComponentsOfEachConfig() {
        Map<String, String> social = place(new SocialBaseConfig());

        assertSame(PluginBus.INSTANCE.get(), EventApi.getPluginBus("plugin_pluginunionlive"));
        // The social config places four components, two of them with arguments; the replay config
        // places only ReplayControlFragment.
        assertEquals("{OnlineAudienceComponent={}, SlideFunctionsComponent={slideButtonShow=true}, "
                + "SocialProgramInfoFragment={setupProgramInfo=true}, TouchComponent={}}", social.toString());
        assertEquals("{ReplayControlFragment={}}", place(new ReplayContainerConfig()).toString());
    }
}
