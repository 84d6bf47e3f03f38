/*
 * Exercises the mic-order dialog MicOrderComponent in a Robolectric activity joined to an
 * entertainment channel in mic-queue mode. queue() feeds the same rows to the channel link core's
 * uid queue and to the mic core's row info, and open() shows the dialog. followButton() reaches
 * into the list rows, and status() finds the status child fragment; when that fragment is absent,
 * the list is shown. The tests follow and unfollow through the subscribe core, switch the channel
 * mode to reach the no-data view and reload from it, and cover login prompts, placeholder rows and
 * subscribe results.
 */
package com.yy.mobile.ui.mic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.testing.HostReset;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApiImpl;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.basechannel.ChannelLinkCoreImpl;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.micinfo.ChannelMicCoreImpl;
import com.yymobile.core.channel.micinfo.IChannelMicCore;
import com.yymobile.core.channel.micinfo.MicTopInfo;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.subscribe.SubscribeCoreImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MicOrderComponentTest {
    private ActivityController<Activity> controller;
    private ChannelLinkCoreImpl link;
    private SubscribeCoreImpl subscribe;
    private MicOrderComponent component;

    @Before
    public void setUp() {
        HostReset.reset();
        link = (ChannelLinkCoreImpl) ICoreManagerBase.getChannelLinkCore();
        // channel() always uses top sid 1 and sub sid 2; only the mode differs between calls.
        link.joinChannel(channel(ChannelInfo.ChannelMode.MicQueue_Mode), "biz");
        subscribe = (SubscribeCoreImpl) ICoreManagerBase.getCore(ISubscribeCore.class);
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static ChannelInfo channel(ChannelInfo.ChannelMode mode) {
        ChannelInfo info = new ChannelInfo();
        info.topSid = 1;
        info.subSid = 2;
        info.channelMode = mode;
        info.channelType = ChannelInfo.ChannelType.ENTERTAINMENT_TYPE;
        return info;
    }

    /**
     * Both stores stay consistent because the uid list is built, in order, from the same rows that
     * go to the mic core.
     */
    private void queue(MicTopInfo... rows) {
        Long[] uids = new Long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            uids[i] = rows[i].uid;
        }
        link.setMicQueue(Arrays.asList(uids));
        ((ChannelMicCoreImpl) ICoreManagerBase.getCore(IChannelMicCore.class)).setMicQueueListInfo(Arrays.asList(rows));
    }

    private void open() {
        component = new MicOrderComponent();
        component.show(controller.get().getFragmentManager(), "mic");
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView followButton(int row) {
        ListView list = ((PullToRefreshListView) component.getView().findViewById(R.id.pull_refresh_listview))
                .getRefreshableView();
        // The row index skips the list's header views; in each row, child 1 is the follow button
        // and child 0 is the name text, which the reload check reads.
        return (TextView) ((ViewGroup) list.getChildAt(list.getHeaderViewsCount() + row)).getChildAt(1);
    }

    private Fragment status() {
        return component.getChildFragmentManager().findFragmentByTag("STATUS_TAG");
    }

    @Test
    public void followAndUnfollowFromRowsThenNoDataOutOfMicQueueAndReload() {
        queue(new MicTopInfo(100, "A"), new MicTopInfo(200, "B"));
        subscribe.setFollowing(200, true);
        // Login happens before open() so the dialog can follow; the logged-out case prompts login
        // instead.
        LoginUtil.login(7);
        open();
        RxBus.getDefault().post(new IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs(30));
        // After the first-mic clock event there is still no status fragment, so the two-row list
        // is shown, with row 1 already followed through setFollowing.
        assertNull(status());
        assertEquals("关注", followButton(0).getText().toString());
        assertEquals("已关注", followButton(1).getText().toString());

        // Following needs no confirmation: one click and a looper drain subscribe uid 100, show
        // the toast and relabel the row.
        followButton(0).performClick();
        idle();
        assertTrue(subscribe.isFollowing(100));
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", followButton(0).getText().toString());

        // Unfollowing goes through a confirm dialog; the follow state stays set until its positive
        // button is clicked.
        followButton(1).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定不再关注吗?", shadowOf(confirm).getMessage().toString());
        assertTrue(subscribe.isFollowing(200));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(subscribe.isFollowing(200));
        assertEquals("取消关注成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", followButton(1).getText().toString());

        ChannelInfo free = channel(ChannelInfo.ChannelMode.Free_Mode);
        // Switching the current channel to free mode and posting the update replaces the list with
        // the no-data fragment and hides the bottom bar.
        link.joinChannel(free, "biz");
        RxBus.getDefault().post(new IChannelLinkClient_updateCurrentChannelInfo_EventArgs(free));
        idle();
        assertTrue(status() instanceof MicOrderNoDataFragment);
        assertEquals("暂无麦序", ((TextView) status().getView()).getText().toString());
        assertEquals(View.GONE, component.getView().findViewById(R.id.layout_mic_bottom).getVisibility());

        // Before the reload, the channel returns to mic-queue mode with a new one-row queue;
        // clicking the no-data view reloads, and the list then shows the row "Eve".
        link.joinChannel(channel(ChannelInfo.ChannelMode.MicQueue_Mode), "biz");
        queue(new MicTopInfo(300, "Eve"));
        status().getView().performClick();
        idle();
        assertNull(status());
        assertEquals("Eve", ((TextView) ((ViewGroup) followButton(0).getParent()).getChildAt(0)).getText().toString());
    }

    @Test
    public void loggedOutFollowPromptsLoginAndSubscribesNobody() {
        queue(new MicTopInfo(100, "A"));
        open();
        followButton(0).performClick();
        idle();
        // When logged out, a follow click opens the login dialog once and sends no subscribe
        // request.
        BaseFragmentApiImpl api = (BaseFragmentApiImpl) CoreApiManager.getInstance().getApi(BaseFragmentApi.class);
        assertEquals(1, api.getLoginDialogCount());
        assertEquals(Collections.emptyList(), subscribe.getRequests());
        assertFalse(subscribe.isFollowing(100));
    }

    @Test
    public void placeholderRowsAreNeitherFollowedNorUnfollowed() {
        // Negative uids act as placeholder rows. The dialog queries both uids in one request, and
        // the batch result marks -1 as followed. Clicking either row still opens no confirm dialog
        // and sends nothing beyond that query.
        queue(new MicTopInfo(-1, null), new MicTopInfo(-2, null));
        LoginUtil.login(7);
        open();
        RxBus.getDefault().post(new IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(7,
                Collections.singletonMap(-1L, true)));
        idle();
        assertEquals("已关注", followButton(0).getText().toString());

        followButton(0).performClick();
        followButton(1).performClick();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Collections.singletonList("query [-1, -2]"), subscribe.getRequests());
    }

    @Test
    public void subscribeResultForAnotherUidUpdatesRowWithoutToast() {
        queue(new MicTopInfo(100, "A"), new MicTopInfo(200, "B"));
        LoginUtil.login(7);
        open();
        // Results for uid 200 arrive without any click in the dialog: neither the failure nor the
        // success shows a toast, yet the success still relabels row 1.
        RxBus.getDefault().post(new ISubscribeClient_onSubscribeResult_EventArgs(200, false, "失败"));
        RxBus.getDefault().post(new ISubscribeClient_onSubscribeResult_EventArgs(200, true, null));
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals("已关注", followButton(1).getText().toString());
    }

    @Test
    public void emptyQueueInMicQueueModeShowsNoDataView() {
        LoginUtil.login(7);
        open();
        // With no rows queued in mic-queue mode, the no-data fragment shows as soon as the dialog
        // opens.
        assertTrue(status() instanceof MicOrderNoDataFragment);
        assertEquals("暂无麦序", ((TextView) status().getView()).getText().toString());
    }
}
