/*
 * Checks which event handlers of OnLineBusinessAccess run while it is bound as a core client, for
 * events on both the main RxBus and the plugin bus. handled() posts one event per known handler
 * and reads back the handler names the class logs under its tag. Registering the plugin bus before
 * or after addClient decides whether plugin events arrive, and removeClient stops delivery on both
 * buses.
 */
package com.yy.mobile.ui.onlinebusiness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.duowan.mobile.entlive.events.*;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.*;
import com.yy.mobile.plugin.pluginunionlive.PluginBus;
import com.yy.mobile.testing.HostReset;
import com.yymobile.core.ICoreManagerBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnLineBusinessAccessTest {
    /**
     * Both lists are already in alphabetical order, so each can be compared directly with the
     * sorted result of handled().
     */
    private static final List<String> MAIN_HANDLERS = Arrays.asList("isAnchorOpenPromoteSale", "leaveCurrentChannel",
            "onChatInputSwitch", "onGiftStateIconChangeNotify", "onJoinChannelSuccess", "onLianMaiSwitchChanged",
            "updateCurrentChannelInfo", "updateCurrentChannelMicQueue");
    private static final List<String> PLUGIN_HANDLERS = Arrays.asList("onHideOtherTips", "onLeftMargin",
            "onOffShelvesBC", "onReceiveBusinessPermission", "onReceiveGoodsResposeLiveRoom",
            "onReceiveGoodsSubscribeMsg", "onReceiveShelvesList", "onReceiveUserBrowseGoodsMsg",
            "openGoodsInfoWebByToast");

    private final OnLineBusinessAccess access = new OnLineBusinessAccess();

    @Before
    public void setUp() {
        HostReset.reset();
    }

    @After
    public void tearDown() {
        // Unbinding here keeps the instance from staying bound when an assertion fails partway
        // through a test.
        ICoreManagerBase.removeClient(access);
    }

    /** Posts one event for every handler on each bus and gives back the handlers that logged, sorted. */
    private static List<String> handled() {
        // Only log entries added after this count are read, so entries from earlier calls in the
        // same test are ignored.
        int before = ShadowLog.getLogsForTag("OnLineBusinessAccess").size();
        RxBus main = RxBus.getDefault();
        main.post(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(null));
        main.post(new IChannelLinkClient_leaveCurrentChannel_EventArgs());
        main.post(new IChannelLinkClient_updateCurrentChannelInfo_EventArgs(null));
        main.post(new IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs(null, 0, 0, false));
        main.post(new IChatEmotionClient_onChatInputSwitch_EventArgs(true));
        main.post(new IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(true));
        main.post(new IGiftUIListener_onGiftStateIconChangeNotify_EventArgs());
        main.post(new IOrderClient_isAnchorOpenPromoteSale_EventArgs());
        RxBus plugin = PluginBus.INSTANCE.get();
        plugin.post(new IOLBusinessClient_openGoodsInfoWebByToast_EventArgs());
        plugin.post(new IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs());
        plugin.post(new IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs());
        plugin.post(new IBusinessClient_onReceiveBusinessPermission_EventArgs());
        plugin.post(new IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs());
        plugin.post(new IBusinessClient_onReceiveShelvesList_EventArgs());
        plugin.post(new IOLBusinessClient_onLeftMargin_EventArgs());
        plugin.post(new ICommonTipClient_onHideOtherTips_EventArgs());
        plugin.post(new IBusinessClient_onOffShelvesBC_EventArgs());
        // Draining the main looper lets handlers that run there log before the entries are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OnLineBusinessAccess");
        List<String> handlers = new ArrayList<>();
        for (ShadowLog.LogItem item : logs.subList(before, logs.size())) {
            // Each log message must start with the handler name followed by a colon; the text
            // before the first colon is the name, and a message with no colon would make substring
            // throw.
            handlers.add(item.msg.substring(0, item.msg.indexOf(':')));
        }
        // Sorting makes the result independent of the order in which the buses deliver events.
        Collections.sort(handlers);
        return handlers;
    }

    @Test
    public void whileBoundEventsOfBothBusesReachTheirHandlers() {
        // The plugin bus is registered before addClient here, so binding subscribes on both buses.
        EventApi.registerPluginBus("plugin_pluginunionlive", PluginBus.INSTANCE.get());
        ICoreManagerBase.addClient(access);

        List<String> all = new ArrayList<>(MAIN_HANDLERS);
        all.addAll(PLUGIN_HANDLERS);
        Collections.sort(all);
        assertEquals(all, handled());

        ICoreManagerBase.removeClient(access);
        // After removeClient, no handler logs on either bus.
        assertEquals(Collections.emptyList(), handled());
    }

    @Test
    public void withoutThePluginBusAtBindTimeOnlyMainBusEventsArrive() {
        // Registering the plugin bus only after addClient leaves all nine plugin events unhandled,
        // while the main-bus handlers still run.
        ICoreManagerBase.addClient(access);
        EventApi.registerPluginBus("plugin_pluginunionlive", PluginBus.INSTANCE.get());

        assertEquals(MAIN_HANDLERS, handled());
    }
}
