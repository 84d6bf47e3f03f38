/*
 * Runs the portrait and landscape bottom bars of OldInteractiveExpandComponent in a Robolectric
 * activity that handles orientation changes itself, with the component added to a container
 * carrying the live-function id. rotate() swaps resource qualifiers and delivers a configuration
 * change, click() clicks and drains the main looper, and forceScreen() posts a forced-orientation
 * event for this component's activity context. The tests cover sharing, login-gated chat, quick
 * phrases, rotation with its statistics report, forced orientation, the danmu toggle, the slide
 * red dot and the basketball-during-PK lock. They check views, requested orientation, toasts and
 * sent statistics.
 */
package com.yy.mobile.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.entlive.OldInteractiveExpandComponentWrapper;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.live.module.giftdanmu.LiveDanMuUtil;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.chatemotion.data.ChatFastSpeech;
import com.yy.mobile.liveapi.chatemotion.uicore.ChatEmotionCoreImpl;
import com.yy.mobile.liveapi.chatemotion.uicore.IChatEmotionCore;
import com.yy.mobile.liveapi.plugins.IPluginRenderApi;
import com.yy.mobile.liveapi.plugins.PluginRenderApiImpl;
import com.yy.mobile.plugin.Plugins;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onSwitchSlideRedDot_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onBasketballStateChanged_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.testing.HostReset;
import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApiImpl;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.lianmai.LianMaiCoreImpl;
import com.yymobile.core.pullperson.AnswerCardStateEventArgs;
import com.yymobile.core.statistic.HiidoStatisticCoreImpl;
import com.yymobile.core.statistic.IHiidoStatisticCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OldInteractiveExpandComponentTest {
    private static final int LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    private static final int PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private static final int UNSET = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /**
     * This private bus is registered as the "Live" plugin bus, so events posted on it, such as the
     * answer-card state, reach the component.
     */
    private final RxBus liveBus = new RxBus();
    private ActivityController<Activity> controller;
    private Activity activity;
    private OldInteractiveExpandComponent component;
    private HiidoStatisticCoreImpl stats;

    @Before
    public void setUp() {
        HostReset.reset();
        EventApi.registerPluginBus("Live", liveBus);
        // The live room handles rotation itself, so the component sees the configuration change.
        ActivityInfo info = new ActivityInfo();
        // The activity info goes into the package manager before buildActivity, so the activity is
        // created with these configChanges flags.
        info.name = Activity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.configChanges = ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE
                | ActivityInfo.CONFIG_SCREEN_LAYOUT | ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.basic_live_function_component);
        activity.setContentView(container);
        OldInteractiveExpandComponentWrapper wrapper = new OldInteractiveExpandComponentWrapper();
        // The wrapper builds the fragment from a config bundle, and commitNow adds it
        // synchronously so its views exist afterwards.
        component = wrapper.creatInstance(wrapper.getConfigBundle(new GeneralBaseConfig()));
        activity.getFragmentManager().beginTransaction().add(container.getId(), component).commitNow();
        idle();
        stats = (HiidoStatisticCoreImpl) ICoreManagerBase.getCore(IHiidoStatisticCore.class);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void bottomBarSharesChatsAfterLoginRotatesAndReportsLandscapeTime() {
        ((ChatEmotionCoreImpl) ICoreManagerBase.getCore(IChatEmotionCore.class))
                .setSpeechList(Collections.singletonList(new ChatFastSpeech(Arrays.asList("hi", "666"))));
        component.onResume();
        idle();
        // The stored share-tip flag is cleared first, so the check shows that the share click sets
        // it while still starting the chooser.
        InterativeShareTipInterceptor.setHasShowShareTip(false);
        click(R.id.btn_share_portrait);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(InterativeShareTipInterceptor.hasShowShareTip());

        BaseFragmentApiImpl login = (BaseFragmentApiImpl) CoreApiManager.getInstance().getApi(BaseFragmentApi.class);
        // Without login, the chat click opens one login dialog and leaves the portrait bar
        // visible.
        click(R.id.btn_chat_portrait);
        assertEquals(1, login.getLoginDialogCount());
        assertEquals(View.VISIBLE, view(R.id.interactive_expand_portrait).getVisibility());

        LoginUtil.login(42);
        // After login, 600 ms pass before the next chat click; that click hides the portrait bar,
        // and an input-switch event carrying false shows it again.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        click(R.id.btn_chat_portrait);
        assertEquals(View.GONE, view(R.id.interactive_expand_portrait).getVisibility());
        RxBus.getDefault().post(new IChatEmotionClient_onChatInputSwitch_EventArgs(false));
        idle();
        assertEquals(View.VISIBLE, view(R.id.interactive_expand_portrait).getVisibility());
        // A long click on the chat button opens a popup of quick phrases; the single
        // ChatFastSpeech holding two phrases gives two adapter rows.
        assertTrue(view(R.id.btn_chat_portrait).performLongClick());
        ListView words = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, words.getAdapter().getCount());

        // Two mic-queue updates in a row lead to only one authorization query in the lianmai core.
        RxBus.getDefault().post(new IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs(Arrays.asList(5L), 0, 5, true));
        RxBus.getDefault().post(new IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs(Arrays.asList(6L), 5, 6, true));
        assertEquals(1, ((LianMaiCoreImpl) ICoreManagerBase.getCore(ILianMaiCore.class)).getAuthQueries().size());

        // After the answer-card state turns on through the Live bus and 600 ms pass, share still
        // starts a chooser.
        liveBus.post(new AnswerCardStateEventArgs(true));
        idle();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        click(R.id.btn_share_portrait);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // The rotate button only requests an orientation; rotate() then applies the matching
        // configuration, after which the landscape bar replaces the portrait one.
        click(R.id.btn_rotate_portrait);
        assertEquals(LANDSCAPE, activity.getRequestedOrientation());
        rotate("+land");
        assertEquals(View.GONE, view(R.id.interactive_expand_portrait).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.interactive_expand_landscape).getVisibility());
        // 3000 ms are spent in landscape before rotating back; the final check looks among the
        // sent statistics for a report carrying the logged-in uid 42.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        click(R.id.btn_rotate_landscape);
        assertEquals(PORTRAIT, activity.getRequestedOrientation());
        rotate("+port");
        assertEquals(View.VISIBLE, view(R.id.interactive_expand_portrait).getVisibility());
        assertEquals(View.GONE, view(R.id.interactive_expand_landscape).getVisibility());
        assertTrue(stats.getSent().contains("42 51001/0052 {key1=3, key2=1}"));
    }

    @Test
    public void forcedOrientationRefusesManualSwitchAgainstIt() {
        // Mode 1 forces landscape and mode 2 forces portrait; mode 0 lifts the lock, so at the end
        // the portrait rotate button requests landscape again.
        forceScreen(1);
        assertEquals(LANDSCAPE, activity.getRequestedOrientation());
        rotate("+land");
        // Resetting to UNSET makes a refused click show up as no change; under the landscape lock
        // the landscape rotate button leaves it unset, and the refusal is reported with uid 0
        // because nobody is logged in.
        activity.setRequestedOrientation(UNSET);
        click(R.id.btn_rotate_landscape);
        assertEquals(UNSET, activity.getRequestedOrientation());
        assertTrue(stats.getSent().contains("0 51001/0046 {key2=null}"));

        // An event for the activity context plus one does not affect this component, so the
        // landscape lock still holds.
        RxBus.getDefault().post(new ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs(
                component.getActivityContext() + 1, 0));
        click(R.id.btn_rotate_landscape);
        assertEquals(UNSET, activity.getRequestedOrientation());

        forceScreen(2);
        assertEquals(PORTRAIT, activity.getRequestedOrientation());
        rotate("+port");
        activity.setRequestedOrientation(UNSET);
        click(R.id.btn_rotate_portrait);
        assertEquals(UNSET, activity.getRequestedOrientation());

        forceScreen(0);
        click(R.id.btn_rotate_portrait);
        assertEquals(LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void danmuToggleFlipsStoredStateAndNamesNewStateInToast() {
        // The danmu button sits on the landscape bar, so the screen rotates first; each click
        // flips the stored danmu setting and toasts the new state, and the first click also hides
        // the danmu red dot.
        rotate("+land");
        View danmu = view(R.id.btn_danmu_landscape);
        danmu.performClick();
        assertFalse(LiveDanMuUtil.getInstance().isDanmuEnabled());
        assertEquals(activity.getString(R.string.str_danmu_closed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.img_danmu_red_dot_landscape).getVisibility());

        danmu.performClick();
        assertTrue(LiveDanMuUtil.getInstance().isDanmuEnabled());
        assertEquals(activity.getString(R.string.str_danmu_opened), ShadowToast.getTextOfLatestToast());
        assertTrue(stats.getSent().containsAll(Arrays.asList("0 51038/0001", "0 51038/0002")));
    }

    @Test
    public void slideRedDotShowsOnlyInPortrait() {
        View dot = view(R.id.img_slide_red_dot_portrait);
        // Posting on the default bus updates the dot without a looper drain before the check.
        RxBus.getDefault().post(new IBasicFunctionClient_onSwitchSlideRedDot_EventArgs(true));
        assertEquals(View.VISIBLE, dot.getVisibility());

        ICoreManagerBase.getCore(IBasicFunctionCore.class).getSlideMenuRedDotList().add("task");
        // In landscape the portrait dot is hidden, and a new event does not show it.
        rotate("+land");
        assertEquals(View.GONE, dot.getVisibility());
        RxBus.getDefault().post(new IBasicFunctionClient_onSwitchSlideRedDot_EventArgs(true));
        assertEquals(View.GONE, dot.getVisibility());

        // Back in portrait the dot shows again without a new event, while the slide-menu red dot
        // list still holds the entry added above; leaving the channel then hides it.
        rotate("+port");
        assertEquals(View.VISIBLE, dot.getVisibility());
        RxBus.getDefault().post(new IChannelLinkClient_leaveCurrentChannel_EventArgs());
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void basketballDuringPkTurnsBackToPortraitAndHidesRotate() {
        PluginRenderApiImpl render = (PluginRenderApiImpl) CoreApiManager.getInstance().getApi(IPluginRenderApi.class);
        // With the FaceLiminate plugin in the PK state and the screen in landscape, a basketball
        // start forces portrait and hides the portrait rotate button.
        render.setPluginState(Plugins.FaceLiminate.pluginId(), IPluginRenderApi.State.PK_PLAYING_STATE);
        rotate("+land");
        RxBus.getDefault().post(new IMobileLiveClient_onBasketballStateChanged_EventArgs(true));
        assertEquals(PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.GONE, view(R.id.btn_rotate_portrait).getVisibility());
        // After the orientation is cleared, portrait is requested again within 2500 ms, so the
        // lock is reapplied rather than set once.
        activity.setRequestedOrientation(UNSET);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(PORTRAIT, activity.getRequestedOrientation());

        // With the plugin idle and the screen back in portrait, the basketball ending shows the
        // rotate button again.
        render.setPluginState(Plugins.FaceLiminate.pluginId(), IPluginRenderApi.State.IDLE_STATE);
        rotate("+port");
        RxBus.getDefault().post(new IMobileLiveClient_onBasketballStateChanged_EventArgs(false));
        assertEquals(View.VISIBLE, view(R.id.btn_rotate_portrait).getVisibility());
    }

    private void forceScreen(int mode) {
        // getActivityContext() ties the event to this component's activity; the second test shows
        // that another value is ignored.
        RxBus.getDefault().post(new ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs(
                component.getActivityContext(), mode));
    }

    private void rotate(String qualifiers) {
        // setQualifiers changes the configuration Robolectric reports, configurationChange()
        // delivers it to the running activity, and idle() runs the work it posts.
        RuntimeEnvironment.setQualifiers(qualifiers);
        controller.configurationChange();
        idle();
    }

    private View view(int id) {
        return component.getView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
