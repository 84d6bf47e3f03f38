/*
 * Starting the plug-in registers its own RxBus with EventApi under PLUGIN_BUS_NAME. It then
 * returns one new wrapper for each component it offers, thirteen in all. The same string appears
 * as the busName of OnLineBusinessAccess's plug-in-bus handlers.
 */
package com.yy.mobile.plugin.pluginunionlive;

import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.entlive.OldInteractiveExpandComponentWrapper;
import com.duowan.mobile.entlive.OnlineAudienceComponentWrapper;
import com.duowan.mobile.entlive.PluginsDanMuComponentWrapper;
import com.duowan.mobile.entlive.ProgramInfoFragmentWrapper;
import com.duowan.mobile.entlive.ReplayControlFragmentWrapper;
import com.duowan.mobile.entlive.ReplayDanMuComponentWrapper;
import com.duowan.mobile.entlive.SlideFunctionsComponentWrapper;
import com.duowan.mobile.entlive.SmallVideoProgramInfoFragmentWrapper;
import com.duowan.mobile.entlive.SocialProgramInfoFragmentWrapper;
import com.duowan.mobile.entlive.StreamLightComponentWrapper;
import com.duowan.mobile.entlive.TestLiveParamSwitchComponentWrapper;
import com.duowan.mobile.entlive.TouchComponentWrapper;
import com.duowan.mobile.entlive.TreasureChestComponentWrapper;
import com.yy.android.sniper.api.event.EventApi;

import java.util.Arrays;
import java.util.List;

/**
 * 插件入口：注册插件总线，并把组件的包装类交给宿主。
 */
public final class PluginEntryPoint {
    public static final String PLUGIN_BUS_NAME = "plugin_pluginunionlive";

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private PluginEntryPoint() {
    }

    /**
     * Each call registers the bus again and builds new wrappers. The returned list is fixed-size:
     * it can be sorted but not added to or removed from.
     */
    public static List<AbstractComponentWrapper<?>> start() {
        // Registration comes first, so the bus is known to EventApi before any wrapper is handed
        // out.
        EventApi.registerPluginBus(PLUGIN_BUS_NAME, PluginBus.INSTANCE.get());
        return Arrays.asList(
                new OldInteractiveExpandComponentWrapper(),
                new OnlineAudienceComponentWrapper(),
                new PluginsDanMuComponentWrapper(),
                new ProgramInfoFragmentWrapper(),
                new ReplayControlFragmentWrapper(),
                new ReplayDanMuComponentWrapper(),
                new SlideFunctionsComponentWrapper(),
                new SmallVideoProgramInfoFragmentWrapper(),
                new SocialProgramInfoFragmentWrapper(),
                new StreamLightComponentWrapper(),
                new TestLiveParamSwitchComponentWrapper(),
                new TouchComponentWrapper(),
                new TreasureChestComponentWrapper());
    }
}
