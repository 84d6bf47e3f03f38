/*
 * Returns shared static host state to one starting point before each test. The user is logged out
 * and the cores are cleared. The bridged APIs, both named plugin buses and the business id are set
 * to null. Robolectric's application becomes the app context, and the Spdt flavor property is
 * removed. Arena and greedy-face lian-mai are switched off, and danmu is switched on.
 */
package com.yy.mobile.testing;

import com.unionyy.mobile.spdt.Spdt;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.live.module.giftdanmu.LiveDanMuUtil;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.liveapi.plugins.IPluginRenderApi;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata.AudienceMetadataManager;
import com.yy.mobile.ui.basicchanneltemplate.Temp;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApi;
import com.yymobile.core.ICoreManagerBase;

import org.robolectric.RuntimeEnvironment;

/** Puts the host stand-ins back to a fresh host before each test: nobody logged in, new cores. */
public final class HostReset {
    /**
     * Has only static members, so it is never instantiated.
     */
    private HostReset() {
    }

    public static void reset() {
        LoginUtil.logout();
        ICoreManagerBase.clear();
        CoreApiManager.getInstance().registerApi(BaseFragmentApi.class, null);
        CoreApiManager.getInstance().registerApi(ProgramInfoApi.class, null);
        CoreApiManager.getInstance().registerApi(IPluginRenderApi.class, null);
        Temp.setCurrentBussinessId(null);
        // Clearing the bus lets a test see start() register the plug-in bus afresh.
        EventApi.registerPluginBus("plugin_pluginunionlive", null);
        EventApi.registerPluginBus("Live", null);
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Without this, a flavor set by one test would carry over, since system properties outlive
        // the test.
        System.clearProperty(Spdt.FLAVOR_PROPERTY);
        AudienceMetadataManager.getInstance().setArenaLive(false);
        AudienceMetadataManager.getInstance().setGreedyFaceLianMai(false);
        LiveDanMuUtil.getInstance().setDanmuEnabled(true);
    }
}
