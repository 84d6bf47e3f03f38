/*
 * Drives the connect-mic dialog LianMainComponent inside a Robolectric activity, with ME logged in
 * and ANCHOR as the only mic-queue entry after a host reset. The tests click the apply and cancel
 * views and run the main looper so requests and the countdown can proceed. They then check view
 * visibility, labels, requested avatar URLs, the lianmai core's state, posted cancel events and
 * sent statistics. The helpers show the dialog, find views in its root and drain the main looper,
 * and any result that depends on posted work needs idle() after the click.
 */
package com.yy.mobile.ui.lianmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onCancelLianMaiWithNoParams_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteLianMai_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.testing.HostReset;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.basechannel.ChannelLinkCoreImpl;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.lianmai.LianMaiCoreImpl;
import com.yymobile.core.statistic.HiidoStatisticCoreImpl;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.user.UserCoreImpl;
import com.yymobile.core.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class LianMainComponentTest {
    private static final long ME = 500;
    private static final long ANCHOR = 100;

    private ActivityController<Activity> controller;
    private LianMaiCoreImpl lianMai;

    @Before
    public void setUp() {
        // The reset comes first so the login, mic queue and cached user set after it are not
        // wiped.
        HostReset.reset();
        LoginUtil.login(ME);
        // ANCHOR is the queue entry whose avatar the waiting view loads; with an empty queue, as
        // in the second test, the apply falls back to the apply state instead.
        mic(ANCHOR);
        // The user's own profile comes from the user cache, while the anchor's profile, added in
        // the first test, comes from the server store; the avatar views check both URLs.
        users().putCachedUser(new UserInfo(ME, "me", "http://img/me"));
        lianMai = (LianMaiCoreImpl) ICoreManagerBase.getCore(ILianMaiCore.class);
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void audienceAppliesWaitsWithAvatarsAndCountdownThenTimesOutAndCancels() {
        users().putServerUser(new UserInfo(ANCHOR, "anchor", "http://img/anchor"));
        List<Object> cancels = new ArrayList<>();
        Disposable d = RxBus.getDefault()
                .register(ILianMaiClient_onCancelLianMaiWithNoParams_EventArgs.class, true, true)
                .subscribe(cancels::add);
        LianMainComponent dialog = show();

        click(dialog, R.id.apply);
        // Right after the click, before the looper runs, apply is disabled and shows the
        // in-progress label; idle() lets the request finish and switches to the waiting layout
        // with apply enabled again.
        assertFalse(view(dialog, R.id.apply).isClickable());
        assertEquals("申请中…", text(dialog, R.id.apply));
        idle();
        assertWaiting(dialog, true);
        assertTrue(view(dialog, R.id.apply).isClickable());
        assertEquals("申请连麦", text(dialog, R.id.apply));
        assertEquals("http://img/me", url(dialog, R.id.user_logo));
        assertEquals("http://img/anchor", url(dialog, R.id.anchor_logo));

        // One second into waiting the timer reads 01:59, so the countdown starts at 120 seconds;
        // 119 more seconds reach zero and the dialog returns to the apply layout, still open and
        // with the core not connecting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:59", text(dialog, R.id.time_textView));
        ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS);
        assertWaiting(dialog, false);
        assertTrue(dialog.isAdded());
        assertFalse(lianMai.isLainMaing());

        // A second apply followed by cancel closes the dialog and also stops the core's timer.
        click(dialog, R.id.apply);
        idle();
        assertWaiting(dialog, true);
        click(dialog, R.id.cancel);
        idle();
        // Exactly one cancel event arrived during the test, so the earlier timeout posted none and
        // only the explicit cancel did.
        d.dispose();
        assertFalse(dialog.isAdded());
        assertFalse(lianMai.isLainMaing());
        assertFalse(lianMai.isTimerRunning());
        assertEquals(1, cancels.size());
        // The sent statistics must equal this ordered list, and each entry starts with the
        // logged-in uid 500.
        assertEquals(Arrays.asList("500 51029/0002", "500 51029/0002", "500 51029/0003"),
                ((HiidoStatisticCoreImpl) ICoreManagerBase.getCore(IHiidoStatisticCore.class)).getSent());

        dialog = show();
        // An invite from ANCHOR closes a freshly shown dialog, and so does the switch turning off;
        // the third test shows that an invite from uid 7 and the switch turning on leave the
        // dialog open.
        RxBus.getDefault().post(new ILianMaiClient_onInviteLianMai_EventArgs(ANCHOR));
        idle();
        assertFalse(dialog.isAdded());

        dialog = show();
        RxBus.getDefault().post(new IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(false));
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void applyWithNoAnchorOnMicFailsBackToApplyState() {
        // Calling mic() with no arguments sets an empty mic queue.
        mic();
        LianMainComponent dialog = show();

        click(dialog, R.id.apply);
        idle();

        assertWaiting(dialog, false);
        assertTrue(view(dialog, R.id.apply).isClickable());
        assertEquals("申请连麦", text(dialog, R.id.apply));
        assertFalse(lianMai.isLainMaing());
        assertFalse(lianMai.isTimerRunning());
    }

    @Test
    public void inviteFromAnotherUidAndSwitchOnLeaveDialogOpen() {
        LianMainComponent dialog = show();

        RxBus.getDefault().post(new ILianMaiClient_onInviteLianMai_EventArgs(7));
        RxBus.getDefault().post(new IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(true));
        idle();

        assertTrue(dialog.isAdded());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void countdownShowsMinutesAndSecondsUnderAndOverAMinute() {
        // The layout is inflated directly, without the dialog, so the test can call the loading
        // view's tick handler.
        LainMainLoadingView loading = controller.get().getLayoutInflater()
                .inflate(R.layout.fragment_lianmai_layout, null).findViewById(R.id.content);
        TextView time = loading.findViewById(R.id.time_textView);
        // Each millisecond value pairs with the label at the same index: 125_000 splits into 2
        // minutes and 5 seconds to give 02:05, and seconds are truncated, so 45_999 shows 00:45
        // rather than 00:46.
        long[] millis = {5_000, 45_999, 60_000, 65_000, 125_000, 720_000};
        String[] shown = {"00:05", "00:45", "01:00", "01:05", "02:05", "12:00"};
        for (int i = 0; i < millis.length; i++) {
            loading.onLianMaiTick(millis[i]);
            assertEquals(shown[i], time.getText().toString());
        }
    }

    private LianMainComponent show() {
        LianMainComponent dialog = LianMainComponent.newInstance();
        // The dialog is shown through the activity's framework FragmentManager, and the looper is
        // drained so the commit runs and getView() is non-null on return.
        dialog.show(controller.get().getFragmentManager(), "lianmai");
        idle();
        return dialog;
    }

    private static void assertWaiting(LianMainComponent dialog, boolean waiting) {
        // Waiting shows cancel and its label and hides apply and its label; when not waiting, the
        // animation view becomes INVISIBLE rather than GONE.
        int on = waiting ? View.VISIBLE : View.GONE;
        int off = waiting ? View.GONE : View.VISIBLE;
        assertEquals(off, view(dialog, R.id.apply).getVisibility());
        assertEquals(on, view(dialog, R.id.cancel).getVisibility());
        assertEquals(off, view(dialog, R.id.apply_show).getVisibility());
        assertEquals(on, view(dialog, R.id.cancel_show).getVisibility());
        assertEquals(waiting ? View.VISIBLE : View.INVISIBLE, view(dialog, R.id.lianmai_gif).getVisibility());
    }

    private static void mic(Long... uids) {
        ((ChannelLinkCoreImpl) ICoreManagerBase.getChannelLinkCore()).setMicQueue(Arrays.asList(uids));
    }

    private static UserCoreImpl users() {
        return (UserCoreImpl) ICoreManagerBase.getUserCore();
    }

    private static View view(LianMainComponent dialog, int id) {
        return dialog.getView().findViewById(id);
    }

    private static void click(LianMainComponent dialog, int id) {
        view(dialog, id).performClick();
    }

    private static String text(LianMainComponent dialog, int id) {
        return ((TextView) view(dialog, id)).getText().toString();
    }

    private static String url(LianMainComponent dialog, int id) {
        // Reads the URL that ImageLoader recorded as requested for that image view.
        return ImageLoader.getRequestedUrl((ImageView) view(dialog, id));
    }

    private static void idle() {
        // Runs the main-looper tasks due now, so timed steps such as the countdown need
        // ShadowLooper.idleMainLooper with a duration.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
