/*
 * Robolectric tests for SecondVideoInfoComponent, an overlay that shows the nickname of the second
 * uid in the mic queue together with a follow button. setUp joins channel 777 and seeds user 200
 * named "second". It also registers loginApi so that login prompts can be counted. show() sets the
 * mic queue, attaches the component to a fresh activity and returns its root view. rotate(),
 * postMicQueue() and the PluginBus event then drive the visibility, text and layout changes the
 * tests assert. The cases cover the logged-in follow and card flow, hiding rules, the logged-out
 * prompt and layout params supplied by the host.
 */
package com.yy.mobile.ui.programinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.mobile.entlive.events.ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.user.personalinfocard.PersonalInfoCardBuilder;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.PluginBus;
import com.yy.mobile.plugin.pluginunionlive.PluginEntryPoint;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.testing.HostReset;
import com.yy.mobile.ui.programinfo.uicore.ISecondVideoInfoCore;
import com.yy.mobile.ui.programinfo.uicore.SecondVideoInfoCoreImpl;
import com.yy.mobile.ui.touch.uicore.ITouchCore;
import com.yy.mobile.ui.touch.uicore.TouchCoreImpl;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApiImpl;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.basechannel.ChannelLinkCoreImpl;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.statistic.HiidoStatisticNewCoreImpl;
import com.yymobile.core.statistic.IHiidoStatisticNewCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.subscribe.SubscribeCoreImpl;
import com.yymobile.core.user.UserCoreImpl;
import com.yymobile.core.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondVideoInfoComponentTest {
    /**
     * Set only by show() and torn down in tearDown, so it stays null in any test that never shows
     * the component.
     */
    private ActivityController<Activity> controller;
    /**
     * Registered as the BaseFragmentApi in setUp, so a login prompt from the component lands here
     * and getLoginDialogCount() can be checked.
     */
    private final BaseFragmentApiImpl loginApi = new BaseFragmentApiImpl();

    @Before
    public void setUp() {
        // Runs before PluginEntryPoint.start() so the plug-in starts again against a freshly reset
        // host in every test.
        HostReset.reset();
        PluginEntryPoint.start();
        CoreApiManager.getInstance().registerApi(BaseFragmentApi.class, loginApi);
        // topSid 777 is the value expected as key2 in the follow statistic.
        ChannelInfo channel = new ChannelInfo();
        channel.topSid = 777;
        ((ChannelLinkCoreImpl) ICoreManagerBase.getChannelLinkCore()).joinChannel(channel, "ent");
        // The user record for uid 200 supplies the "second" nickname. A uid with no record, such
        // as 999, leaves the nickname empty.
        UserInfo second = new UserInfo();
        second.userId = 200;
        second.nickName = "second";
        ((UserCoreImpl) ICoreManagerBase.getUserCore()).putServerUser(second);
    }

    @After
    public void tearDown() {
        // Tests that never reach show() have no activity to tear down.
        if (controller != null) {
            // Steps back through the lifecycle in order so the fragment is detached before the
            // next test resets the host.
            controller.pause().stop().destroy();
        }
    }

    /** The live room handles rotation itself, so the component sees a configuration change. */
    private View show(SecondVideoInfoComponent component, Long... micQueue) {
        ((ChannelLinkCoreImpl) ICoreManagerBase.getChannelLinkCore()).setMicQueue(Arrays.asList(micQueue));
        // These configChanges flags make ActivityController.configurationChange() deliver the
        // change to the existing activity instead of recreating it. The root view returned by
        // show() therefore remains the component's live view after rotate().
        ActivityInfo info = new ActivityInfo();
        info.name = Activity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.configChanges = ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE
                | ActivityInfo.CONFIG_SCREEN_LAYOUT | ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE;
        // The activity info must be registered before buildActivity, because the flags are read
        // when the activity is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        // setup() carries the activity through create, start and resume, so the fragment below is
        // added to a resumed activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        RelativeLayout container = new RelativeLayout(controller.get());
        // The fragment transaction finds its container by id, so the layout needs a real generated
        // id.
        container.setId(View.generateViewId());
        controller.get().setContentView(container);
        // commitNow attaches the fragment synchronously, so getView() below is already non-null.
        controller.get().getFragmentManager().beginTransaction().add(container.getId(), component).commitNow();
        // Runs work the component posted to the main looper while starting, such as mic-queue
        // handling, before the view is inspected.
        idle();
        return component.getView();
    }

    private void rotate() {
        // "+land" changes only the orientation qualifier and keeps the rest of the configuration.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // Lets the component finish the relayout it posts after the configuration change.
        idle();
    }

    private static void idle() {
        // Runs every task queued so far on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void postMicQueue(Long... micQueue) {
        // Posts on RxBus the mic-queue update the component listens for. The list replaces the
        // queue that show() set.
        RxBus.getDefault().post(new IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs(Arrays.asList(micQueue), 100, 100, false));
    }

    private int dp(int value) {
        // Converts with the activity's own density, so expected margins match whatever screen
        // density Robolectric uses.
        return DensityUtil.dip2px(controller.get(), value);
    }

    @Test
    public void secondMicOverlayFollowsOpensCardAndIsPlaced() {
        // Logs in as uid 5 so the follow tap sends a subscribe request. The logged-out case only
        // prompts for login.
        LoginUtil.login(5);
        SecondVideoInfoComponent component = SecondVideoInfoComponent.newInstance(true);
        // The queue is 100 then 200, so uid 200 is the second mic shown by the overlay.
        View root = show(component, 100L, 200L);
        TextView nickname = root.findViewById(R.id.right_mic_txt);
        View follow = root.findViewById(R.id.mic_pic_bg);
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("second", nickname.getText().toString());
        assertEquals(View.VISIBLE, follow.getVisibility());
        RelativeLayout.LayoutParams portrait = (RelativeLayout.LayoutParams) root.getLayoutParams();
        // With no host layout params, portrait placement is 36dp from the top and 10dp from the
        // right.
        assertEquals(dp(36), portrait.topMargin);
        assertEquals(dp(10), portrait.rightMargin);

        follow.performClick();
        idle();
        // After the follow succeeds, the subscribe core follows 200 and the button becomes
        // INVISIBLE rather than GONE, so it keeps its space.
        assertTrue(((SubscribeCoreImpl) ICoreManagerBase.getCore(ISubscribeCore.class)).isFollowing(200));
        assertEquals(View.INVISIBLE, follow.getVisibility());
        // Exactly one statistic is sent; its key2 is the topSid 777 joined in setUp.
        assertEquals(Arrays.asList("10001/0004 {key1=100, key2=777}"),
                ((HiidoStatisticNewCoreImpl) ICoreManagerBase.getCore(IHiidoStatisticNewCore.class)).getSent());

        // Tapping the nickname opens a personal info card as a child fragment whose "uid" argument
        // is the second mic, 200.
        nickname.performClick();
        idle();
        Fragment card = component.getChildFragmentManager().findFragmentByTag(PersonalInfoCardBuilder.TAG);
        assertNotNull(card);
        assertEquals(200, card.getArguments().getLong("uid"));

        RelativeLayout.LayoutParams measured = new RelativeLayout.LayoutParams(50, 60);
        // Asserted without idling: the component swaps in the very params instance as the event is
        // posted.
        PluginBus.INSTANCE.get().post(new ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs(measured));
        assertSame(measured, root.getLayoutParams());

        // After rotation, landscape placement (15dp left, 12dp top) replaces the params posted on
        // PluginBus. Params set on the core survive rotation, as the last test shows.
        rotate();
        RelativeLayout.LayoutParams landscape = (RelativeLayout.LayoutParams) root.getLayoutParams();
        assertEquals(dp(15), landscape.leftMargin);
        assertEquals(dp(12), landscape.topMargin);
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    @Test
    public void overlayHiddenWithoutSecondMicOrOnClearedScreen() {
        // With only one uid in the queue there is no second mic, so the overlay is GONE from the
        // start.
        View root = show(SecondVideoInfoComponent.newInstance(), 100L);
        assertEquals(View.GONE, root.getVisibility());

        // A later queue update with a second uid makes the overlay visible and fills in the
        // nickname.
        postMicQueue(100L, 200L);
        idle();
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("second", ((TextView) root.findViewById(R.id.right_mic_txt)).getText().toString());

        // Uid 999 has no user record, so the nickname is cleared to "" rather than keeping
        // "second".
        postMicQueue(100L, 999L);
        idle();
        assertEquals("", ((TextView) root.findViewById(R.id.right_mic_txt)).getText().toString());

        // Asserted without idling: dropping back to one uid hides the overlay and clears the text
        // at once.
        postMicQueue(100L);
        assertEquals(View.GONE, root.getVisibility());
        assertEquals("", ((TextView) root.findViewById(R.id.right_mic_txt)).getText().toString());

        ((TouchCoreImpl) ICoreManagerBase.getCore(ITouchCore.class)).setClearScreenSate(true);
        // In clear-screen state, even a queue with a second uid leaves the overlay GONE, and
        // rotating does not bring it back.
        postMicQueue(100L, 200L);
        assertEquals(View.GONE, root.getVisibility());
        rotate();
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void followTapWhenLoggedOutOnlyPromptsLogin() {
        // No LoginUtil.login here, so the user is logged out after the reset in setUp.
        View root = show(SecondVideoInfoComponent.newInstance(true), 100L, 200L);

        root.findViewById(R.id.mic_pic_bg).performClick();
        idle();

        // The tap shows exactly one login dialog and nothing else: no subscribe request, no
        // statistic, and the button stays VISIBLE.
        assertEquals(1, loginApi.getLoginDialogCount());
        List<String> requests = ((SubscribeCoreImpl) ICoreManagerBase.getCore(ISubscribeCore.class)).getRequests();
        assertTrue(requests.isEmpty());
        assertTrue(((HiidoStatisticNewCoreImpl) ICoreManagerBase.getCore(IHiidoStatisticNewCore.class)).getSent().isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.mic_pic_bg).getVisibility());
    }

    @Test
    public void hostLayoutParamsPlaceOverlayInsteadOfOrientation() {
        // Params stored on the core before the component is shown take the place of the
        // orientation-based margins, both at first and after rotation.
        RelativeLayout.LayoutParams measured = new RelativeLayout.LayoutParams(50, 60);
        ((SecondVideoInfoCoreImpl) ICoreManagerBase.getCore(ISecondVideoInfoCore.class)).setLayoutParams(measured);

        View root = show(SecondVideoInfoComponent.newInstance(), 100L, 200L);
        assertSame(measured, root.getLayoutParams());
        assertEquals(View.VISIBLE, root.getVisibility());

        rotate();
        assertSame(measured, root.getLayoutParams());
        assertEquals(View.VISIBLE, root.getVisibility());
    }
}
