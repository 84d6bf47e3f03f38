/*
 * Drives MultiFightPKGiftTopController in a Robolectric activity against the core implementations
 * registered in ICoreManagerBase. setUp logs user 10 in and seeds two receivers, each with a team:
 * one is already in the user and profile caches, and the other is obtainable only by request.
 * showHeader builds the header into a FrameLayout and points it at a receiver. idle runs the
 * queued main-looper work, after which core answers show in the header. The tests cover the send
 * tip, follow and unfollow, the rank and profile buttons, a foreign follow result and the
 * logged-out state.
 */
package com.yy.mobile.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.multifightpk.IMultiFightPKCore;
import com.yy.mobile.liveapi.multifightpk.MultiFightPKCoreImpl;
import com.yy.mobile.liveapi.multifightpk.MultiFightPK_OnShowContRankNotify_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.testing.HostReset;
import com.yy.mobile.ui.subscribebroadcast.ISubscribeBroadcastCore;
import com.yy.mobile.ui.subscribebroadcast.SubscribeBroadcastCoreImpl;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApiImpl;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApi;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApiImpl;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.profile.EntUserInfo;
import com.yymobile.core.profile.IProfileCore;
import com.yymobile.core.profile.ProfileCoreImpl;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.subscribe.SubscribeCoreImpl;
import com.yymobile.core.user.IUserCore;
import com.yymobile.core.user.UserCoreImpl;
import com.yymobile.core.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class MultiFightPKGiftTopControllerTest {
    /**
     * CACHED is known at once; UNCACHED needs a fetch, so its tip stays blank until idle runs.
     */
    private static final long CACHED = 200;
    private static final long UNCACHED = 300;

    private ActivityController<Activity> mActivityController;
    private FrameLayout mContainer;
    private MultiFightPKGiftTopController mHeader;
    private TextView mFollow;

    @Before
    public void setUp() {
        HostReset.reset();
        // A logged-in user is needed for the follow button to show.
        LoginUtil.login(10);
        UserCoreImpl users = (UserCoreImpl) ICoreManagerBase.getCore(IUserCore.class);
        ProfileCoreImpl profiles = (ProfileCoreImpl) ICoreManagerBase.getCore(IProfileCore.class);
        MultiFightPKCoreImpl pk = (MultiFightPKCoreImpl) ICoreManagerBase.getCore(IMultiFightPKCore.class);
        // Team A plus the cached name gives the tip 送给A: Bob.
        users.putCachedUser(new UserInfo(CACHED, "Bob", null));
        profiles.putCachedProfile(new EntUserInfo(CACHED, 1));
        pk.setTeam(CACHED, "A");
        // Server-side entries come back only after a request, as the blank tip right after
        // setSendToUid shows.
        users.putServerUser(new UserInfo(UNCACHED, "Ann", null));
        profiles.putServerProfile(new EntUserInfo(UNCACHED, 0));
        pk.setTeam(UNCACHED, "B");

        mActivityController = Robolectric.buildActivity(Activity.class).setup();
        mContainer = new FrameLayout(mActivityController.get());
        mActivityController.get().setContentView(mContainer);
    }

    @After
    public void tearDown() {
        mActivityController.pause().stop().destroy();
    }

    /**
     * The follow button is looked up only after create, once the header's views are in mContainer.
     */
    private void showHeader(long receiver) {
        mHeader = new MultiFightPKGiftTopController();
        mHeader.attach(mActivityController.get());
        mHeader.create(null, mContainer);
        mHeader.setSendToUid(receiver);
        idle();
        mFollow = mContainer.findViewById(R.id.follow_btn);
    }

    /**
     * Runs every task queued on the main looper; follow, unfollow and fetch results show only
     * after it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tips() {
        return ((TextView) mContainer.findViewById(R.id.send_tips)).getText().toString();
    }

    @Test
    public void headerNamesReceiverFollowsUnfollowsOpensProfileAndRank() {
        showHeader(CACHED);
        assertEquals("送给A: Bob", tips());
        assertEquals("关注", mFollow.getText().toString());

        // Following succeeds once idle runs, giving the label, the toast and one broadcast
        // feedback carrying the uid as the string 200.
        mFollow.performClick();
        idle();
        assertEquals("已关注", mFollow.getText().toString());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("200"),
                ((SubscribeBroadcastCoreImpl) ICoreManagerBase.getCore(ISubscribeBroadcastCore.class)).getFeedBacks());

        // Tapping while followed asks for confirmation, and only the dialog's positive button
        // unfollows.
        mFollow.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("关注", mFollow.getText().toString());
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());

        List<String> ranks = new ArrayList<>();
        // Subscribed just for this tap and disposed right after, so only its rank event is
        // recorded, as type/uid.
        Disposable rank = RxBus.getDefault().register(MultiFightPK_OnShowContRankNotify_EventArgs.class, true)
                .subscribe(e -> ranks.add(e.getType() + "/" + e.getUid()));
        mContainer.findViewById(R.id.cont_rank_btn).performClick();
        idle();
        rank.dispose();
        assertEquals(Collections.singletonList("1/200"), ranks);

        // Switching the receiver clears the tip at once; the fetched team and name fill it after
        // idle.
        mHeader.setSendToUid(UNCACHED);
        assertEquals("", tips());
        idle();
        assertEquals("送给B: Ann", tips());
        // The info button opens the receiver's profile through ProgramInfoApi.
        mContainer.findViewById(R.id.info_btn).performClick();
        assertEquals(Collections.singletonList("300 type=0 mobileLive=false"),
                ((ProgramInfoApiImpl) CoreApiManager.getInstance().getApi(ProgramInfoApi.class)).getOpened());

        // destroy removes the header's views from the container.
        mHeader.destroy();
        assertEquals(0, mContainer.getChildCount());
    }

    @Test
    public void followResultForAnotherUidChangesNothing() {
        showHeader(CACHED);
        // Resetting makes the null check below see only toasts from this tap.
        ShadowToast.reset();
        mFollow.performClick();
        // Arrives before the answer to this tap.
        RxBus.getDefault().post(new ISubscribeClient_onSubscribeResult_EventArgs(999, true, null));
        idle();

        // A result for uid 999 changes neither the label, the toast nor the broadcast feedback.
        assertEquals("关注", mFollow.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((SubscribeBroadcastCoreImpl) ICoreManagerBase.getCore(ISubscribeBroadcastCore.class))
                .getFeedBacks().isEmpty());
    }

    @Test
    public void loggedOutHidesFollowAndTapPromptsLogin() {
        // Logging out before showHeader builds the header in the logged-out state.
        LoginUtil.logout();
        showHeader(UNCACHED);
        assertEquals(View.INVISIBLE, mFollow.getVisibility());

        // performClick still fires on the invisible button; the tap asks for login once and sends
        // no subscribe request.
        mFollow.performClick();
        assertEquals(1, ((BaseFragmentApiImpl) CoreApiManager.getInstance().getApi(BaseFragmentApi.class))
                .getLoginDialogCount());
        assertTrue(((SubscribeCoreImpl) ICoreManagerBase.getCore(ISubscribeCore.class)).getRequests().isEmpty());
    }
}
