/*
 * Shows the channel's mic queue in a popup list and keeps the logged-in user's mic state in step
 * with channel, mic, link-mic and subscription events. onCreate picks the window style, caches the
 * channel and mic cores, and caches the top and sub channel ids. onCreateView builds a
 * pull-to-refresh list backed by a MicOrderAdapter, and onViewCreated runs requestData to fill the
 * list from the mic core or show a no-data panel. Most bus handlers end in micLogic, which works
 * out the user's speak state and pushes the disable, control and guest flags into the adapter.
 * Subscribe and unsubscribe taps store their target in mCurrentFollowUid, so the result events can
 * tell this screen's own request apart from others.
 */
package com.yy.mobile.ui.mic;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.duowan.mobile.entlive.events.AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.unionyy.mobile.spdt.Spdt;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.perf.PerfSDK;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onDisableAllText_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onGetUserPermRes_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelExist_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateControlMic_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDisable_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDragAddMic_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstAddMic_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopUpdateClock_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateMicTurn_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisClear_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisColse_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisLeave_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMutiList_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMuti_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelVoiceClient_disableVoice_EventArgs;
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteeStopLianMai_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onServerRespond_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.statistic.StatisticService;
import com.yy.mobile.ui.basicchanneltemplate.Temp;
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.ui.common.NoDataFragment;
import com.yy.mobile.ui.mic.uicore.IMicOrder;
import com.yy.mobile.ui.subscribebroadcast.ISubscribeBroadcastCore;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yymobile.core.CoreError;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.anchorlunmaiauth.AnchorLunMaiAuthInfo;
import com.yymobile.core.anchorlunmaiauth.IAnchorLunMaiAuthCore;
import com.yymobile.core.basechannel.ChannelInfoSupportUtil;
import com.yymobile.core.basechannel.IChannelLinkCore;
import com.yymobile.core.basechannel.event.ChannelMicKickEvent;
import com.yymobile.core.channel.AdminInfo;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelLoginUserPowerInfo;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.channel.audience.AudienceInfo;
import com.yymobile.core.channel.micinfo.IChannelMicCore;
import com.yymobile.core.channel.micinfo.MicTopInfo;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.mobilelive.IMobileLiveCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.LiveRoomMicSeqListLoadSampling;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.widget.Toast.LENGTH_SHORT;

/**
 * <p> 麦序界面
 */
public abstract class AbstractMicOrderComponent extends BasePopupComponent implements EventCompat,IMicOrder {
    private static final String TAG = "AbstractMicOrderComponent";

    /**
     * Suffix that getLianMaiLowPhonePre and getLianmaiAuthFailurePre join to a uid with an
     * underscore; for uid 123 the low-phone key is 123_lianmai_phone_low_close.
     */
    public static final String LIANMAI_PHONE_LOW_CLOSE = "lianmai_phone_low_close";
    public static final String LIANMAI_AUTH_FAILURE_CLOSE = "lianmai_auth_failure_close";
    public static final int SUBSCRIBE_USER = 2;
    public static final int UNSUBSCRIBE_USER = 3;

    /**
     * Values that showSpeakMic picks from as it runs its checks in order; the first check that
     * matches decides the state.
     */
    public enum MicSpeakUIState {
        guestrobSpeaking,   // 游客抢麦状态
        robSpeaking,//抢麦
        waitSpeaking,//排队麦况
        clickSpeaking,//麦下
        speaking,//上麦状态
        adminCtrlMic,//管理员禁麦状态
        admindCloseCtrlMic,//管理员禁麦状态,禁用按钮
        startLiveing, //点击直播状态(唱歌界面)
        waitLiveing, //切歌后等待上麦直播状态
        liveing, //直播状态
        /**
         * Picked when getLianMaiState returns 1.
         */
        lianmaiinviting,
        /**
         * Picked when getLianMaiState returns 2, which it does while ILianMaiCore reports an
         * audience link-mic session.
         */
        lianmaicancel,
        /**
         * Picked for a user who is not logged in but is inside a mic-queue channel.
         */
        noLogin
    }

    public enum MicOperteUIState {
        huanmaRobSpeaking,
        huanmaSpeaking,
        downMic,
        noMic,
        noLintenerMic,
        noLogin
    }


    /**
     * Bundle key under which onSaveInstanceState stores businessId and onCreate reads it back.
     */
    protected static final  String BUSINESSID  = "businessId";

    // state
    protected boolean isLandscape;

    // ui

    protected PullToRefreshListView mPullToRefreshListView;
    /**
     * Inner ListView of mPullToRefreshListView; the optional header view is added to this list,
     * not to the wrapper.
     */
    protected ListView mListView;
    /**
     * Holds either the subclass's getAdapter() result or a default MicOrderAdapter; onDestroy sets
     * it to null, so every handler checks it before use.
     */
    protected MicOrderAdapter mAdapter;

    // logic

    private View rootView ;
    /**
     * Cached in onCreate; handlers and showSpeakMic call it without a null check, so they rely on
     * onCreate having run.
     */
    private IChannelLinkCore channelCore;
    private IChannelMicCore channelMicCore;

    /**
     * Bottom bar that updateBottomMicVisibility shows only in mic-queue mode; it stays null until
     * onCreateView has run.
     */
    private RelativeLayout mMicBottomLayout;
    /**
     * Channel ids the list was last loaded for. updateCurrentChannelInfo compares them with
     * incoming info to decide on a reload, and onDestroy resets them to 0.
     */
    private long topSid;
    private long subSid;
    /**
     * Row that the subscribe listener last resolved from the adapter; the unsubscribe dialog's
     * onOk reads this same field later.
     */
    private AudienceInfo micInfo;
    /**
     * Uid of the subscribe or unsubscribe this screen started, or 0 when none is pending; the
     * result handlers use it to decide whether to toast.
     */
    private long mCurrentFollowUid;
    /**
     * Restored from the saved state bundle or taken from Temp in onCreate, and written back in
     * onSaveInstanceState; it stays null if neither source has a value.
     */
    private String businessId;

    /**
     * Anchor link-mic auth for the logged-in user; showSpeakMic re-reads it from the core, and
     * onAnchorLunMaiAuth replaces it with a usable result.
     */
    private AnchorLunMaiAuthInfo authInfo;

    /**
     * Channel mode seen at onCreate or at the last mode change; updateCurrentChannelInfo reloads
     * when the current channel reports a different mode.
     */
    private ChannelInfo.ChannelMode channelMode ;
    /**
     * True from onViewCreated until onDestroyView; hasUi reads it.
     */
    private boolean mHasCreateView;
    /**
     * Chooses a full-screen or translucent untitled style from the orientation at creation. It
     * then caches the cores and the current channel's ids and mode, and resolves businessId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.info(TAG, "onCreate");

        // Orientation is read once here; onOrientationChanged later updates only the flag, not the
        // style chosen below.
        isLandscape = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            setStyle(STYLE_NO_TITLE, R.style.fullscreen_micgragment);
        } else {
            setStyle(STYLE_NO_TITLE, R.style.translucent_micgragment);
        }


        channelCore = ICoreManagerBase.getChannelLinkCore();
        channelMode = channelCore.getCurrentChannelInfo().channelMode;
        channelMicCore = ICoreManagerBase.getCore(IChannelMicCore.class);

        topSid = channelCore.getCurrentChannelInfo().topSid;
        subSid = channelCore.getCurrentChannelInfo().subSid;

        // bussinessId
        if (savedInstanceState != null && savedInstanceState.getString(BUSINESSID) != null) {
            // A saved value takes precedence over Temp's current business id.
            businessId = savedInstanceState.getString(BUSINESSID, "general");
        } else if (Temp.getCurrentBussinessId() != null) { // 配置的BusinessId,作为更新BusinessId
            businessId = Temp.getCurrentBussinessId();
        }

        MLog.info(TAG, "isLandscape = " + isLandscape);
    }

    /**
     * Saves businessId so a recreated fragment can restore it in onCreate before it falls back to
     * Temp.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUSINESSID, businessId);
    }

    /**
     * 加载麦序界面布局
     */
    protected View onInflateLayout(LayoutInflater inflater, ViewGroup container) {
        // A subclass may return another layout, but onCreateView calls setMode on
        // pull_refresh_listview without a null check, so that id must be present.
        return inflater.inflate(R.layout.fragment_basic_mic_order, container, false);
    }

    /**
     * Starts the load-time sampling, inflates the layout and wires the adapter and optional header
     * into the list. Data is not loaded here; onViewCreated triggers the first requestData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MLog.info(TAG, "onCreateView");
        // Starts the sampling and the perf timer for the list load; requestData ends both with the
        // same id and name once it reads the queue in mic-queue mode.
        StatisticService.instance().get(LiveRoomMicSeqListLoadSampling.class).begin();
        PerfSDK.instance().start(50036, "liveroom_mike_seq_list_load_timecost");
        rootView = onInflateLayout(inflater, container);

        mPullToRefreshListView = rootView.findViewById(R.id.pull_refresh_listview);
        mMicBottomLayout = rootView.findViewById(R.id.layout_mic_bottom);

        // Pull-to-refresh is turned off; reloads come only from channel events or from the retry
        // listener on the no-data panel.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        // A subclass may supply its own adapter through getAdapter(); a null result falls back to
        // the default MicOrderAdapter.
        mAdapter = getAdapter();
        if( mAdapter==null ){
            mAdapter=new MicOrderAdapter(getChildFragmentManager(), getActivity());
        }
        // The adapter reports follow and unfollow taps through subscribeListener; onDestroy
        // detaches it again before destroying the adapter.
        mAdapter.setSubscribeListener(subscribeListener);
        mPullToRefreshListView.setAdapter(mAdapter);

        mListView = mPullToRefreshListView.getRefreshableView();

        View headerView = getHeaderView(inflater);
        if (headerView != null) {
            mListView.addHeaderView(headerView);

        }
        return rootView;
    }

    /**
     * Asks ILianMaiCore whether the audience user has link-mic authority; this class does not call
     * it itself.
     */
    protected boolean hasLianMaiAuth() {
        return ICoreManagerBase.getCore(ILianMaiCore.class).hasLianMaiAuthByAudience();
    }


    /**
     * 连麦低端机关闭提示的key前缀
     */
    private String getLianMaiLowPhonePre(long uid) {
        // Builds a per-user key, for example uid 42 gives 42_lianmai_phone_low_close.
        return uid + "_" + LIANMAI_PHONE_LOW_CLOSE;
    }

    /**
     * 主播连麦权限失效提示的key前缀
     */
    private String getLianmaiAuthFailurePre(long uid) {
        // Builds a per-user key in the same way, for example uid 42 gives
        // 42_lianmai_auth_failure_close.
        return uid + "_" + LIANMAI_AUTH_FAILURE_CLOSE;
    }

    /**
     * Marks the view as created and sets the bottom bar by channel mode. It then runs micLogic and
     * requestData, so the speak state and the list reflect the channel at the time the popup
     * opens.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHasCreateView = true;
        MLog.info(TAG, "onViewCreated");
        updateBottomMicVisibility();
        channelVPManager();
        micLogic();
        requestData();
    }



    /**
     * Returns a new listener on each call; showNoData attaches it to the no-data panel, where a
     * tap shows the loading state and runs requestData again.
     */
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                requestData();
            }
        };
    }


    /**
     * Re-checks link-mic authority on every resume. It uses the core's current channel ids, held
     * in locals that shadow the cached topSid and subSid fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        long topSid = ICoreManagerBase.getCore(IChannelLinkCore.class).getCurrentChannelInfo().topSid;
        long subSid = ICoreManagerBase.getCore(IChannelLinkCore.class).getCurrentChannelInfo().subSid;
        MLog.debug(TAG, "onResume#checkLianMaiAuth topSid = %s subSid = %s", topSid, subSid);
        ICoreManagerBase.getCore(ILianMaiCore.class).checkLianMaiAuth(LoginUtil.getUid(), topSid, subSid);
    }

    @Override
    public void onPause() {
        super.onPause();
        MLog.info(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        MLog.info(TAG, "onStop");
    }

    /**
     * Clears the view flag before the superclass tears down the view.
     */
    @Override
    public void onDestroyView() {
        mHasCreateView = false;
        super.onDestroyView();
        MLog.info(TAG, "onDestroyView");

    }

    /**
     * Detaches the listener from the adapter, destroys the adapter and removes it from the list.
     * It then zeros the cached channel ids and the pending follow uid and drops authInfo.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.info(TAG, "onDestroy");
        if(mAdapter!=null){
            mAdapter.setSubscribeListener(null);
            mAdapter.onDestroy();
            mAdapter = null;
        }
        if( mPullToRefreshListView !=null ){
            mPullToRefreshListView.setAdapter(null);
        }

        topSid = 0L;
        subSid = 0L;
        mCurrentFollowUid = 0L;
        authInfo = null;
    }

    /**
     * Replaces whatever sits in the status_layout container with a MicOrderNoDataFragment that
     * shows the given image and text, and wires its retry action to getLoadListener.
     * commitAllowingStateLoss lets event handlers call this even after the state has been saved.
     */
    public void showNoData(View rootView ,int resId, CharSequence textMsg) {

        if (!checkActivityValid()) {
            return;
        }
        if (rootView == null) {
            MLog.error(TAG, "xuwakao, showNoData view is NULL");
            return;
        }
        View layoutView = rootView.findViewById(R.id.status_layout);
        // A negative id means the container has no id the transaction could replace into, so
        // nothing is shown.
        int id = layoutView.getId();
        if (id < 0) {
            MLog.error(TAG, "xuwakao, had not set layout id ");
            return;
        }
        NoDataFragment noDataFragment = MicOrderNoDataFragment.Companion.newInstance(resId,textMsg);
        noDataFragment.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(layoutView.getId(), noDataFragment, "STATUS_TAG").
                commitAllowingStateLoss();
    }

    /**
     * Refreshes the cached channel ids, then takes one of two paths. It shows the no-data panel
     * when not in a channel, not in mic-queue mode, or when the queue is empty. Otherwise it loads
     * the mic core's queue into the adapter, starts the subscription lookup for the listed users
     * and hides the status panel.
     */
    private void requestData() {

        MLog.info(TAG, "requestData");
        topSid = channelCore.getCurrentChannelInfo().topSid;
        subSid = channelCore.getCurrentChannelInfo().subSid;
        //非排麦不显示
        if (!(channelCore.getChannelState() == ChannelState.In_Channel && getChannelMode() == ChannelInfo.ChannelMode.MicQueue_Mode)) {
            showNoData(R.drawable.icon_no_anchors,R.string.mic_order_tips);
            MLog.info(TAG, "showNoDataView showNoData ");
            return;
        }
        List<MicTopInfo> micList = channelMicCore.getMicQueueListInfo();

        // 麦序界面加载时间
        StatisticService.instance().get(LiveRoomMicSeqListLoadSampling.class).end();
        PerfSDK.instance().end(50036, "liveroom_mike_seq_list_load_timecost");


        MLog.info(TAG, "requestData"+"  micList.size() = " + (micList != null ? micList.size() : 0)+"  micList = "+micList);
        if (micList != null && micList.size() > 0) { // 有麦序更新麦序
            if(mAdapter!=null){
                mAdapter.updateMicList(micList);
            }

            queryAudienceIsSubscribe(micList);
            hideStatus();
        } else {
            showNoData(R.drawable.icon_no_anchors,R.string.mic_order_tips);
        }
    }


    /**
     * Only posts the stop-link event on RxBus; any work it triggers is done by whoever listens for
     * it.
     */
    protected void cancelLianMai() {
        RxBus.getDefault().post(new ILianMaiClient_onInviteeStopLianMai_EventArgs());
    }


    /**
     * Synchronous bus entry; it unpacks the event and forwards to the overload below.
     */
    @BusEvent(sync = true)
    public void updateCurrentChannelMicQueue(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs busEventArgs) {
        List<Long> micList = busEventArgs.getMicList();
        long oldTopUid = busEventArgs.getOldTopUid();
        long newTopUid = busEventArgs.getNewTopUid();
        boolean changeTop = busEventArgs.getChangeTop();
        updateCurrentChannelMicQueue(micList, oldTopUid, newTopUid, changeTop);
    }

    /**
     * Ignores updates while logged out and when the new queue is null or empty. Otherwise it
     * reloads the list and works out the mic state again.
     */
    public void updateCurrentChannelMicQueue(List<Long> micList, long oldTopUid,
                                             long newTopUid, boolean changeTop) {
        //没有登录
        if (!LoginUtil.isLogined()) {
            return;
        }
        if (micList != null && micList.size() > 0) {
            MLog.info(TAG, "updateCurrentChannelMicQueue = " + micList.size());
            requestData();
            micLogic();
        }
    }

    /**
     * Runs only when the event carries a non-null list, then reloads the adapter from the mic
     * core's own queue. Unlike requestData, it updates the adapter and starts the subscription
     * lookup before the channel and mode check, so the list changes even when the no-data panel is
     * then shown.
     */
    @BusEvent(sync = true)
    public void onAudienceQueryTopMicInfo(IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs busEventArgs) {
        final List<MicTopInfo> micTopInfos = busEventArgs.getMicTopInfos();
        if (!checkActivityValid()) {
            return;
        }
        if (channelMicCore == null) {
            return;
        }
        if (micTopInfos != null) {
            MLog.info(TAG, "onAudienceQueryTopMicInfo = " + micTopInfos);
            List<MicTopInfo> micList = channelMicCore.getMicQueueListInfo();
            if(mAdapter!=null){
                mAdapter.updateMicList(micList);
            }
            queryAudienceIsSubscribe(micList);
            if (!(channelCore.getChannelState() == ChannelState.In_Channel && getChannelMode() == ChannelInfo.ChannelMode.MicQueue_Mode)) {
                showNoData(R.drawable.icon_no_anchors,R.string.mic_order_tips);
                MLog.info(TAG, "showNoDataView showNoData ");
                return;
            }
            if (micList != null && micList.size() > 0) {
                MLog.info(TAG, "showNoDataView hideStatus1 ");
                hideStatus();
            } else {
                showNoData(R.drawable.icon_no_anchors,R.string.mic_order_tips);
                MLog.info(TAG, "showNoDataView showNoData ");
            }
        }
    }


    /**
     * The only channel-info handler here that is not declared sync. Leaving the channel empties
     * the adapter's list in place. Otherwise it acts only for a non-zero topSid while the fragment
     * is visible: it refreshes the bottom bar, reloads on a channel or mode change and then always
     * runs micLogic.
     */
    @BusEvent
    public void updateCurrentChannelInfo(IChannelLinkClient_updateCurrentChannelInfo_EventArgs busEventArgs) {
        ChannelInfo info = busEventArgs.getChannelInfo();
        if (!checkActivityValid()) {
            return;
        }
        if (channelCore.getChannelState() == ChannelState.No_Channel) {
            if (mAdapter != null) {   //退出频道，麦序列表清空
                // Clears the adapter's own list object and then notifies, so no reload from the
                // core is needed.
                mAdapter.getMicList().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        if( !(info.topSid != 0 && getUserVisibleHint())){
            return;
        }
        updateBottomMicVisibility();

        MLog.info(TAG, "onChannelChanged topSid = " + info.topSid + ", subSid = " + info.subSid);
        // With 100/200 cached, info for 100/201 stores the new ids and reloads. Info for 100/200
        // reloads only if its mode differs from channelMode, which is then stored.
        if (topSid != info.topSid || subSid != info.subSid) {
            topSid = info.topSid;
            subSid = info.subSid;
            requestData();
        } else if(  channelMode != info.channelMode) {
            channelMode = info.channelMode;
            requestData();
        }
        micLogic();

    }

    /**
     * Takes the ids from a successful join request so later comparisons in
     * updateCurrentChannelInfo see the new channel; errors and a null info leave them as they are.
     */
    @BusEvent
    public void onRequestJoinChannelExist(IChannelLinkClient_onRequestJoinChannelExist_EventArgs busEventArgs) {
        ChannelInfo info = busEventArgs.getChannelInfo();
        CoreError error = busEventArgs.getError();

        if (error == null && info != null) {
            topSid = info.topSid;
            subSid = info.subSid;
        }
    }

    /**
     * Caches the joined channel's ids; a null info leaves the previous ids in place.
     */
    @BusEvent(sync = true)
    public void onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs busEventArgs) {
        ChannelInfo info = busEventArgs.getInfo();
        if (info != null) {
            topSid = info.topSid;
            subSid = info.subSid;
        }
    }

    /**
     * A mic turn change only needs the speak state worked out again.
     */
    @BusEvent(sync = true)
    public void channelMicStateMicTurn(IChannelMicStateClient_channelMicStateMicTurn_EventArgs busEventArgs) {
        micLogic();


    }

    /**
     * Passes the disable flag to the adapter as the first of the three setCurrentState arguments,
     * with the other two false, and then works out the state again.
     */
    @BusEvent(sync = true)
    public void channelMicStateDisable(IChannelMicStateClient_channelMicStateDisable_EventArgs busEventArgs) {
        boolean isDisableMic = busEventArgs.getIsDisableMic();
        MLog.info(TAG, "channelMicStateDisable" + "  isDisableMic = " + isDisableMic);
        if (mAdapter != null) {
            mAdapter.setCurrentState(isDisableMic, false,false);
        }
        micLogic();
    }

    /**
     * Sets the second setCurrentState argument and restarts the adapter's first-mic clock with the
     * core's top-mic interval. The clock is only updated when both the adapter and the list exist.
     */
    @BusEvent(sync = true)
    public void channelMicStateControlMic(IChannelMicStateClient_channelMicStateControlMic_EventArgs busEventArgs) {
        boolean isControlMicMic = busEventArgs.getIsControlMicMic();
        long time = busEventArgs.getTime();
        MLog.info(TAG, "channelMicStateControlMic" + "  isControlMicMic = " + isControlMicMic + " time = " + time);

        if (mAdapter != null && mPullToRefreshListView != null) {
            mAdapter.setCurrentState(false, isControlMicMic, false);
            mAdapter.interUpdateViewClock(1, mPullToRefreshListView.getRefreshableView(), channelCore.getTopMicIntervall());
        }
        micLogic();
    }


    /**
     * Clock ticks are dropped while the fragment is hidden or not resumed, so the adapter redraws
     * the countdown only when it can be seen.
     */
    @BusEvent(sync = true)
    public void channelMicStateFirstMicUpdateClock(IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs busEventArgs) {
        long interval = busEventArgs.getInterval();
        MLog.info(TAG, "channelMicStateFirstMicUpdateClock" + "  interval = " + interval);
        if ( !getUserVisibleHint() || !isResumed()) {
            return;
        }

        if (mAdapter != null && mPullToRefreshListView != null) {
            mAdapter.interUpdateViewClock(1, mPullToRefreshListView.getRefreshableView(), interval);
        }
    }

    /**
     * Stopping the first-mic clock can change the user's button state, so micLogic runs again; the
     * interval is only logged.
     */
    @BusEvent(sync = true)
    public void channelMicStateFirstMicStopUpdateClock(IChannelMicStateClient_channelMicStateFirstMicStopUpdateClock_EventArgs busEventArgs) {
        long interval = busEventArgs.getInterval();
        MLog.info(TAG, "channelMicStateFirstMicStopUpdateClock" + "  interval = " + interval);
        micLogic();
    }

    /**
     * When someone takes first mic, it works out the state again, re-checks link-mic authority for
     * the event's channel and asks whether the user may take the mic.
     */
    @BusEvent(sync = true)
    public void channelMicStateFirstAddMic(IChannelMicStateClient_channelMicStateFirstAddMic_EventArgs busEventArgs) {
        ChannelInfo channelInfo = busEventArgs.getChannelInfo();
        long micUid = busEventArgs.getMicUid();
        MLog.info(TAG, "channelMicStateFirstAddMic" + "  micUid = " + micUid);
        micLogic();
        ICoreManagerBase.getCore(ILianMaiCore.class).checkLianMaiAuth(LoginUtil.getUid(), channelInfo.topSid, channelInfo.subSid);
        ICoreManagerBase.getCore(ILianMaiCore.class).queryIsAllowMic();
    }

    /**
     * Does the same follow-up as a first-mic add, but only when the dragged user is the logged-in
     * user.
     */
    @BusEvent(sync = true)
    public void channelMicStateDragAddMic(IChannelMicStateClient_channelMicStateDragAddMic_EventArgs busEventArgs) {
        ChannelInfo channelInfo = busEventArgs.getChannelInfo();
        long micUid = busEventArgs.getMicUid();
        if (micUid == LoginUtil.getUid()) {
            micLogic();
            ICoreManagerBase.getCore(ILianMaiCore.class).checkLianMaiAuth(LoginUtil.getUid(), channelInfo.topSid, channelInfo.subSid);
            ICoreManagerBase.getCore(ILianMaiCore.class).queryIsAllowMic();
        }
    }



    /**
     * Reacts to the countdown stop the same way as the plain stop, by working out the state again.
     */
    @BusEvent(sync = true)
    public void channelMicStateFirstMicStopTenUpdateClock(IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs busEventArgs) {
        int interval = busEventArgs.getInterval();
        MLog.info(TAG, "channelMicStateFirstMicStopTenUpdateClock" + "  interval = " + interval);
        micLogic();
    }

    /**
     * Only a multi-mic change for the logged-in user affects this screen's state.
     */
    @BusEvent(sync = true)
    public void channelMicStateisMuti(IChannelMicStateClient_channelMicStateisMuti_EventArgs busEventArgs) {
        long micUid = busEventArgs.getMicUid();
        boolean isMuti = busEventArgs.getIsMuti();
        MLog.info(TAG, "channelMicStateisMuti" + "  micUid = " + micUid + " isMuti = " + isMuti);
        if (isLogined() && LoginUtil.getUid() == micUid) {
            micLogic();
        }
    }

    /**
     * Any reply to a multi-mic invite can change membership, so the state is worked out again
     * whatever the accept flag is.
     */
    @BusEvent(sync = true)
    public void channelMicMutiReplyMutiInvi(IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs busEventArgs) {
        long micUid = busEventArgs.getMicUid();
        boolean accept = busEventArgs.getAccept();
        MLog.info(TAG, "channelMicMutiReplyMutiInvi" + "  micUid = " + micUid + " accept = " + accept);
        micLogic();
    }

    /**
     * The new multi-mic list is read by showSpeakMic through channelCore, not taken from the
     * event.
     */
    @BusEvent(sync = true)
    public void channelMicStateisMutiList(IChannelMicStateClient_channelMicStateisMutiList_EventArgs busEventArgs) {
        LongSparseArray<Long> micMutiList = busEventArgs.getMicMutiList();
        MLog.info(TAG, "channelMicStateisMutiList" + "  micMutiList = " + micMutiList);
        micLogic();
    }

    /**
     * Clearing the queue can take the user off it, so the state is worked out again.
     */
    @BusEvent(sync = true)
    public void channelMicStateisClear(IChannelMicStateClient_channelMicStateisClear_EventArgs busEventArgs) {

        MLog.info(TAG, "channelMicStateisClear");
        micLogic();
    }

    @BusEvent(sync = true)
    public void channelMicStateisLeave(IChannelMicStateClient_channelMicStateisLeave_EventArgs busEventArgs) {

        MLog.info(TAG, "channelMicStateisLeave");
        micLogic();
    }

    /**
     * A kick from the mic queue is handled like a leave.
     */
    @BusEvent(sync = true)
    public void channelMicStateMicKickLeave(ChannelMicKickEvent busEventArgs) {
        MLog.info(TAG, "channelMicStateMicKickLeave");
        micLogic();
    }

    /**
     * 禁言(或取消禁言)
     */
    @BusEvent(sync = true)
    public void disableVoice(IChannelVoiceClient_disableVoice_EventArgs busEventArgs) {
        // Reacts only when the change targets the logged-in user. If their mic is open, both the
        // admin and the non-admin path pick admindCloseCtrlMic, and only non-admins also get a
        // toast. micLogic then runs and may replace that state.
        long topSid = busEventArgs.getTopSid();
        long subSid = busEventArgs.getSubSid();
        long uid = busEventArgs.getUid();
        boolean disableVoice = busEventArgs.getDisableVoice();

        MLog.info(TAG, "disableVoice" + " topSid = " + topSid + " subSid = " + subSid + " uid = " + uid + " disableVoice = " + disableVoice);
        if (isLogined() && uid == LoginUtil.getUid()) {
            if (channelCore.isOpenMic()) {
                if (channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                        channelCore.getCurrentChannelInfo().subSid)) {
                    setMicSpeakState(MicSpeakUIState.admindCloseCtrlMic);
                } else {
                    Toast.makeText(getActivity(),getString(R.string.str_channel_andmin_cannot_speak),LENGTH_SHORT).show();
                    setMicSpeakState(MicSpeakUIState.admindCloseCtrlMic);
                }
            }
            micLogic();
        }
    }

    /**
     * Opening the mic changes which speaking or clicking state applies, so the state is worked out
     * again.
     */
    @BusEvent(sync = true)
    public void channelMicStateisOpen(IChannelMicStateClient_channelMicStateisOpen_EventArgs busEventArgs) {

        ChannelInfo info = busEventArgs.getInfo();
        MLog.info(TAG, "channelMicStateisOpen");
        micLogic();
    }

    @BusEvent(sync = true)
    public void channelMicStateisColse(IChannelMicStateClient_channelMicStateisColse_EventArgs busEventArgs) {

        MLog.info(TAG, "channelMicStateisColse");
        micLogic();
    }


    /**
     * A change of the user's channel roles can move them between the admin and non-admin branches
     * of showSpeakMic.
     */
    @BusEvent(sync = true)
    public void onChannelCurrentLoginRolers(IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs busEventArgs) {


        ChannelLoginUserPowerInfo channelLoginUserPowerInfo = busEventArgs.getChannelLoginUserPowerInfo();

        MLog.info(TAG, "onChannelLoginRolers" + " ChannelLoginUserPowerInfo = " + channelLoginUserPowerInfo);
        micLogic();
    }

    /**
     * The failure toast needs a valid activity, but the state is worked out again either way.
     */
    @BusEvent(sync = true)
    public void channelMicaddMicOperaFailed(IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs busEventArgs) {
        MLog.info(TAG, "channelMicAddMicOperaFailed");

        if (checkActivityValid())
            Toast.makeText(getActivity(), "加入麦序失败", LENGTH_SHORT).show();

        micLogic();
    }

    /**
     * 网络连接改变时触发
     *
     * @param busEventArgs
     */
    @BusEvent
    public void onConnectivityChange(IConnectivityClient_onConnectivityChange_EventArgs busEventArgs) {
        // Unpacks both states and forwards to the public overload.
        IConnectivityCore.ConnectivityState previousState = busEventArgs.getPreviousState();
        IConnectivityCore.ConnectivityState currentState = busEventArgs.getCurrentState();
        onConnectivityChange(previousState, currentState);
    }

    /**
     * Acts only on a move into NetworkUnavailable from another state, and skips it during an
     * audience link-mic session. A drop into NetworkUnavailable from any other state runs
     * micLogic, while staying at NetworkUnavailable does nothing.
     */
    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState) {
        MLog.info(TAG, "onConnectivityChange " + previousState + " " + currentState);
        if( !(previousState != IConnectivityCore.ConnectivityState.NetworkUnavailable && currentState == IConnectivityCore.ConnectivityState.NetworkUnavailable)){
            return;
        }
        if (ICoreManagerBase.getCore(ILianMaiCore.class).isAudienceLianMai()) {
            return;
        }
        micLogic();
    }

    /**
     * 得到当前模式
     */
    private ChannelInfo.ChannelMode getChannelMode() {
        // Falls back to MicQueue_Mode when there is no channel info or no mode, so every caller
        // treats an unknown mode as mic-queue.
        if (channelCore.getCurrentChannelInfo() != null) {
            if (channelCore.getCurrentChannelInfo().channelMode != null) {
                return channelCore.getCurrentChannelInfo().channelMode;
            }
        }
        return ChannelInfo.ChannelMode.MicQueue_Mode;
    }

    /**
     * Any change in the invitee's link-mic state can change the button, so only micLogic runs
     * after logging.
     */
    @BusEvent(sync = true)
    public void onInviteeLianMaiStateChanged(ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs busEventArgs) {
        int state = busEventArgs.getState();
        long uid = busEventArgs.getUid();
        long tcid = busEventArgs.getTcid();
        long scid = busEventArgs.getScid();
        MLog.info(TAG, "onInviteeLianMaiStateChanged " + " state =" + state + " uid =" + uid
                + " tcid =" + tcid + " scid =" + scid);
        micLogic();
    }

    /**
     * 处理抢麦相关的逻辑
     */
    private void micLogic() {
        // Shared entry point for working out the state again; the event handlers and onViewCreated
        // call it rather than calling showSpeakMic directly.
        showSpeakMic();
    }

    /**
     * Acts only in mic-queue mode, inside a channel whose type is not NULL_TYPE. For a logged-in
     * user who is not in the queue, it sets the adapter's flags and picks admindCloseCtrlMic,
     * guestrobSpeaking or robSpeaking. For a queued user it checks, in order: mic control for
     * non-admins, link-mic state, live streaming, multi-mic membership, anchor auth, then admin,
     * free-voice and top-mic cases against the open-mic flag. The first match returns.
     */
    private void showSpeakMic() {
        if (getChannelMode() == ChannelInfo.ChannelMode.MicQueue_Mode && channelCore
                .getChannelState() == ChannelState.In_Channel && channelCore
                .getCurrentChannelInfo().channelType != ChannelInfo.ChannelType.NULL_TYPE) {

            if (isLogined()) {
                MLog.info(TAG, "showSpeakMic" + "  micQueue: " + ICoreManagerBase.getChannelLinkCore().getCurrentMicQueue());
                // A null queue counts as not queued; otherwise the user is queued when their uid
                // is in the list.
                if (!((channelCore.getCurrentMicQueue() != null && ICoreManagerBase.getChannelLinkCore().getCurrentMicQueue().contains(LoginUtil.getUid())))) {
                    MLog.info(TAG, "onMicQueue not channelCore.getCurrentChannelInfo().isDisableMic = " + channelCore.getCurrentChannelInfo().isDisableMic);
                    if (mAdapter != null){
                        // A guest in a guest-limited channel that does not let guests join the
                        // queue gets the third setCurrentState argument.
                        if (channelCore.getCurrentChannelInfo().isGuestLimited && !channelCore.getCurrentChannelInfo().guestJoinMaixu && channelCore.getCurrentChannelLoginUserPowerInfo().isChannelGuest(topSid, subSid)){
                            if (mAdapter != null && mPullToRefreshListView != null) {
                                mAdapter.setCurrentState(false, false,true);
                            }
                        }
                    }

                    // For a user who is not queued, the disable flag overrides every later check.
                    if (channelCore.getCurrentChannelInfo().isDisableMic) { // 公屏禁麦
                        setMicSpeakState(MicSpeakUIState.admindCloseCtrlMic);
                        if(mAdapter!=null){
                            mAdapter.setCurrentState(true,false,false);
                        }
                        return;
                    }
                    // Mic control for a non-admin sets the adapter flag but does not return, so
                    // the guest check below can still pick guestrobSpeaking.
                    if (channelCore.getCurrentChannelInfo().isControlMic && !channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                            channelCore.getCurrentChannelInfo().subSid)) {
                        if(mAdapter!=null){
                            mAdapter.setCurrentState(false,true,false);
                        }
                    }

                    if (channelCore.getCurrentChannelLoginUserPowerInfo().isChannelGuest(topSid,subSid) && channelCore.getCurrentChannelInfo().isGuestLimited && !channelCore.getCurrentChannelInfo().guestJoinMaixu) {
                        MLog.info(TAG, "onMicQueue not MicSpeakUIState.guestrobSpeaking");
                        setMicSpeakState(MicSpeakUIState.guestrobSpeaking);
                        return;
                    }

                    //不在麦上,显示抢麦
                    MLog.info(TAG, "onMicQueue not MicSpeakUIState.robSpeaking");
                    setMicSpeakState(MicSpeakUIState.robSpeaking);
                    return;
                }

                // For a queued non-admin, mic control takes priority over every link-mic and
                // speaking state below.
                if (channelCore.getCurrentChannelInfo().isControlMic && !channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                        channelCore.getCurrentChannelInfo().subSid)) {
                    setMicSpeakState(MicSpeakUIState.adminCtrlMic);
                    if(mAdapter!=null){
                        mAdapter.setCurrentState(false,true,false);
                    }
                    return;
                }
                // For a queued user the disable flag only updates the adapter; the checks below
                // still pick the button state.
                if (channelCore.getCurrentChannelInfo().isDisableMic ){
                    if(mAdapter!=null){
                        mAdapter.setCurrentState(true,false,false);
                    }
                }

                /**
                 * 判断上麦,或者是连麦的不同状态
                 */
                if (getLianMaiState() == 1) {
                    // getLianMaiState is called again for each comparison, so each test reads
                    // ILianMaiCore afresh.
                    setMicSpeakState(MicSpeakUIState.lianmaiinviting);
                    return;
                } else if (getLianMaiState() == 2) {
                    setMicSpeakState(MicSpeakUIState.lianmaicancel);
                    return;
                } else {
                    // Refreshes the cached auth for the logged-in user and the current channel
                    // before the auth-based checks below use it.
                    authInfo = ICoreManagerBase.getCore(IAnchorLunMaiAuthCore.class).getAnchorLunMaiAuth(LoginUtil.getUid(), channelCore.getCurrentChannelInfo().topSid, channelCore.getCurrentChannelInfo().subSid);

                    // The last alternative alone is enough, so liveing is picked whenever
                    // IMobileLiveCore reports the logged-in user as live on mobile.
                    if (((authInfo != null && authInfo.anchorLunMaiAuthAvailable())
                            && channelCore.getCurrentTopMicId() == LoginUtil.getUid() && ICoreManagerBase.getCore(IMobileLiveCore.class)
                                .isLoginUserMobileLive())  || ICoreManagerBase.getCore(IMobileLiveCore.class)
                            .isLoginUserMobileLive()) { // 唱歌上麦或选中的主播直播中

                        setMicSpeakState(MicSpeakUIState.liveing);
                        return;
                    }

                    // 会议室场景，居民模式
                    if (isLogined() && (channelCore.getMicMutiList().size() > 0 && channelCore.getMicMutiList().indexOfKey(LoginUtil.getUid()) >= 0
                            && !channelCore.isOpenMic())) {
                        // indexOfKey on the multi-mic LongSparseArray is 0 or more only for
                        // members. A member with a closed mic gets clickSpeaking here, and one
                        // with an open mic gets speaking in the next branch.
                        setMicSpeakState(MicSpeakUIState.clickSpeaking);
                        return;
                    } else if (isLogined() && (channelCore.getMicMutiList().size() > 0
                            && channelCore.getMicMutiList().indexOfKey(LoginUtil.getUid()) >= 0 && channelCore.isOpenMic())) {
                        setMicSpeakState(MicSpeakUIState.speaking);
                        return;
                    }

                    // 唱歌场景，正在抢麦，上麦后抢麦
                    if (authInfo != null && authInfo.anchorLunMaiAuthAvailable() && channelCore.getCurrentTopMicId() == LoginUtil.getUid()) {
                        // Usable anchor auth plus being top mic gives startLiveing; without top
                        // mic the next check decides.
                        setMicSpeakState(MicSpeakUIState.startLiveing);
                        return;
                    }

                    // 唱歌场景，连麦抢麦后等待倒计时上麦
                    if (authInfo != null && authInfo.anchorLunMaiAuthAvailable() && !channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                            channelCore.getCurrentChannelInfo().subSid)) {
                        // Usable anchor auth for a non-admin who is not top mic means waiting for
                        // the countdown before going live.
                        setMicSpeakState(MicSpeakUIState.waitLiveing);
                        return;
                    }

                    // 直播模式（舞台秀/事件直播），按钮状态同会议室模式，客户端自己操作左麦右麦
                    if ((channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                            channelCore.getCurrentChannelInfo().subSid) && channelCore.getCurrentChannelLoginUserPowerInfo().isFreeVoice
                            || (channelCore.getMicMutiList().indexOfKey(LoginUtil.getUid()) >= 0)
                            || channelCore.getCurrentTopMicId() == LoginUtil.getUid()) && channelCore.isOpenMic()) {

                        // && binds tighter than ||, so free voice counts only for admins. With the
                        // mic open, an admin with free voice, a multi-mic member or the top mic
                        // user is speaking.
                        setMicSpeakState(MicSpeakUIState.speaking);
                        return;
                    }
                    // With the mic closed, an admin without free voice who is not top mic waits.
                    // Any other admin, multi-mic member or top mic user can tap to speak; for
                    // example, an admin who holds top mic gets clickSpeaking.
                    if ((channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                            channelCore.getCurrentChannelInfo().subSid) || channelCore.getMicMutiList().indexOfKey(LoginUtil.getUid()) >= 0
                            || channelCore.getCurrentTopMicId() == LoginUtil.getUid()) && !channelCore.isOpenMic()) {
                        if (channelCore.getCurrentChannelLoginUserPowerInfo().isChannelAdmin(channelCore.getCurrentChannelInfo().topSid,
                                channelCore.getCurrentChannelInfo().subSid)
                                && !channelCore.getCurrentChannelLoginUserPowerInfo().isFreeVoice
                                && !(channelCore.getCurrentTopMicId() == LoginUtil.getUid())) {
                            setMicSpeakState(MicSpeakUIState.waitSpeaking);
                        } else {
                            setMicSpeakState(MicSpeakUIState.clickSpeaking);
                        }
                        return;
                    }

                    // Remaining queued users who are not top mic wait; a top mic user who reaches
                    // here leaves the state unchanged.
                    if (channelCore.getCurrentTopMicId() != LoginUtil.getUid()) {

                        setMicSpeakState(MicSpeakUIState.waitSpeaking);
                        return;
                    }
                }

            } else {
                // A user who is not logged in only gets the noLogin state; the adapter flags are
                // left untouched.
                MLog.info(TAG, "onMicQueue not noLogin");
                setMicSpeakState(MicSpeakUIState.noLogin);
            }

        }

    }

    /**
     * 连麦的状态
     *
     * @return 0 空闲    1 正在连麦      2 正在取消
     */
    protected int getLianMaiState() {
        // Returns 2 while ILianMaiCore reports an audience link-mic session and 0 otherwise.
        if (ICoreManagerBase.getCore(ILianMaiCore.class).isAudienceLianMai()) {
            return 2;
        }
        return 0;

    }

    /**
     * Stores the event's auth and works out the state again only when the auth is usable and the
     * current mic queue is non-empty. Other results, and any result while logged out, leave the
     * cached authInfo unchanged.
     */
    @BusEvent(sync = true)
    public void onAnchorLunMaiAuth(AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs busEventArgs) {
        AnchorLunMaiAuthInfo authInfo = busEventArgs.mAuthInfo;
        if (!LoginUtil.isLogined()) {
            return;
        }
        if (authInfo != null && authInfo.anchorLunMaiAuthAvailable() && ICoreManagerBase.getChannelLinkCore().getCurrentMicQueue() != null && ICoreManagerBase.getChannelLinkCore().getCurrentMicQueue().size() > 0) {
            this.authInfo = authInfo;

            micLogic();
        }


    }

    private void setMicSpeakState(MicSpeakUIState state) {

    }

    /**
     * Does nothing before the view exists. Otherwise the bar is shown in mic-queue mode, which by
     * getChannelMode includes an unknown mode, and hidden in every other mode.
     */
    private void updateBottomMicVisibility() {
        if (mMicBottomLayout == null) {
            return;
        }
        if (getChannelMode() == ChannelInfo.ChannelMode.MicQueue_Mode) {
            mMicBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mMicBottomLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Splits the queue's uids into those ISubscribeCore already holds a result for and those it
     * does not. Known results go straight to the adapter, and the rest go out in one batch request
     * answered in onQueryBookAnchorBatchResult. For example, uids 1, 2 and 3 with only 2 known
     * send [1, 3] and give the adapter {2: its stored value}. An empty list or a logged-out user
     * returns at once.
     */
    private synchronized void queryAudienceIsSubscribe(List<? extends AudienceInfo> micList) {
        if (FP.empty(micList)) {
            return;
        }

        if (!isLogined()) {
            return;
        }

        List<Long> needQueryUids = new ArrayList<>();
        Map<Long, Boolean> hasQueryUids = new HashMap<>();
        for (int i = 0; i < micList.size(); i++) {
            if (!CoreFactory.getCore(ISubscribeCore.class).isQuerySubscribeResultHashMap(micList.get(i).uid)) {
                needQueryUids.add(micList.get(i).uid);
            } else {
                Boolean isSub = CoreFactory.getCore(ISubscribeCore.class).getQuerySubscribeResultHashMap(micList.get(i).uid);
                hasQueryUids.put(micList.get(i).uid, isSub);
            }
        }

        if (!FP.empty(needQueryUids)) {
            ICoreManagerBase.getCore(ISubscribeCore.class).queryBookAnchorBatchReq(LoginUtil.getUid(), needQueryUids);
        }
        if (!hasQueryUids.isEmpty() && mAdapter != null) {
            mAdapter.updateIsSubscribe(hasQueryUids);
        }
    }

    /**
     * Always sends the statistic event first, then checks the network, the login and channel-type
     * support in that order. Only when all three pass does ISubscribeCore.subscribe run, and its
     * result comes back through onSubscribeResult.
     */
    private void subscribeAnchor(long anchorUid) {
        CoreFactory.getCore(IHiidoStatisticCore.class)
                .sendEventStatistic(LoginUtil.getUid(), "0801", "01");
        if (!isNetworkAvailable()) {
            checkNetToast();
        } else if (!isLogined()) {
            CoreApiManager.getInstance().getApi(BaseFragmentApi.class).showLoginDialog(getActivity());
        } else if (ChannelInfoSupportUtil.isSupportChannelTypeAndBusinessId()) {
            CoreFactory.getCore(ISubscribeCore.class).subscribe(anchorUid);
        } else {
            // For an unsupported channel, the toast tells a NULL_TYPE channel apart from other
            // unsupported channel types.
            if (channelCore.getCurrentChannelInfo().channelType == ChannelInfo.ChannelType.NULL_TYPE) {
                toast(R.string.str_cant_channel_null_type_error);
            } else {
                toast(R.string.str_cant_follow_channel_type_error);
            }
        }
    }

    /**
     * Runs the same checks as subscribeAnchor, without the statistic event; the outcome arrives in
     * onUnSubscribeResult.
     */
    private void unSubscribeAnchor(long anchorUid) {
        if (!isNetworkAvailable()) {
            checkNetToast();
        } else if (!isLogined()) {
            CoreApiManager.getInstance().getApi(BaseFragmentApi.class).showLoginDialog(getActivity());
        } else if (ChannelInfoSupportUtil.isSupportChannelTypeAndBusinessId()) {
            CoreFactory.getCore(ISubscribeCore.class).unSubscribe(anchorUid);
        } else { // 频道类型为空提示，
            if (channelCore.getCurrentChannelInfo().channelType == ChannelInfo.ChannelType.NULL_TYPE) {
                toast(R.string.str_cant_channel_null_type_error);
            } else {
                toast(R.string.str_cant_follow_channel_type_error);
            }
        }
    }

    // 频道内，麦序中关注/取消关注
    private OnSubscribeListener subscribeListener = new OnSubscribeListener() {

        // Stops when the network or activity check fails, and asks a logged-out user to log in
        // instead of subscribing. Otherwise it resolves the tapped row into micInfo and subscribes
        // only for a positive uid.
        @Override
        public void onSubscribeListener(final int position, String businessType, int subPosition) {
            if (!checkNetToast() || !checkActivityValid()) {
                return;
            }
            if (!isLogined()) {
                if(CoreApiManager.getInstance() != null && CoreApiManager.getInstance().getApi(BaseFragmentApi.class) != null) {
                    CoreApiManager.getInstance().getApi(BaseFragmentApi.class).showLoginDialog(getActivity());
                }
                return;
            }

            // position is passed straight to getItem, so it indexes the adapter's rows as the
            // adapter counts them.
            if (mAdapter != null) {
                micInfo = mAdapter.getItem(position);
            }

            if (micInfo == null) {
                return;
            }

            // 麦位空闲或正在抢麦时不处理
            if (micInfo instanceof MicTopInfo) {
                // On a MicTopInfo row, uids -2 and -1 return early, following the note above.
                if (micInfo.uid == -2L) {
                    return;
                } else if (micInfo.uid == -1L) {
                    return;
                }
            }

            // Only positive uids are subscribed. mCurrentFollowUid remembers the target so the
            // result event can tell this click apart from subscriptions started elsewhere.
            if (micInfo.uid > 0) {
                mCurrentFollowUid = micInfo.uid;

                subscribeAnchor(mCurrentFollowUid);
                MLog.info("xiaoming", "onItemClickListener -> " + "micInfo.uid "
                        + micInfo.uid + " position  = " + position + " micInfo.isAnchor=  " + micInfo.isAnchor()
                        + " mListView.getRefreshableView().getHeaderViewsCount() = "
                        + (mPullToRefreshListView.getRefreshableView() != null ? mPullToRefreshListView.getRefreshableView().getHeaderViewsCount() : "null"));
            }

        }

        // Gives the adapter the orientation flag that onCreate set and onOrientationChanged
        // updates.
        @Override
        public boolean getConfiguration() {
            return isLandscape;
        }

        // 频道内，麦序中取消关注
        @Override
        public void onUnSubscribeListener(final int position, String businessType, int subPosition) {
            // Uses the same checks as a subscribe tap, but the unsubscribe starts only after the
            // user confirms in the OK/cancel dialog.
            if (!checkNetToast() || !checkActivityValid()) {
                return;
            }
            if (!isLogined()) {
                if(CoreApiManager.getInstance() != null && CoreApiManager.getInstance().getApi(BaseFragmentApi.class) != null) {
                    CoreApiManager.getInstance().getApi(BaseFragmentApi.class).showLoginDialog(getActivity());
                }
                return;
            }
            if (mAdapter != null) {
                micInfo = mAdapter.getItem(position);
            }

            if (micInfo == null) {
                return;
            }

            // 麦位空闲或正在抢麦时不处理
            if (micInfo instanceof MicTopInfo) {
                if (micInfo.uid == -2L) {
                    return;
                } else if (micInfo.uid == -1L) {
                    return;
                }
            }


            // Without an activity no dialog is shown, so no unsubscribe can start.
            if(getActivity() != null) {
                String message = "确定不再关注吗?";
                String confirmBtn = "不再关注";
                int labelColor = Spdt.color(R.color.confirm_btn_color);
                DialogLinkManager dialogLinkManager = new DialogLinkManager(getActivity());
                dialogLinkManager.showDialog(new OkCancelDialog(message, confirmBtn, labelColor, "取消", 0, true,
                        true, new OkCancelDialogListener() {
                    // Reads the micInfo field as it stands when the user confirms and checks again
                    // that its uid is positive before it records and unsubscribes that uid.
                    @Override
                    public void onOk() {

                        if (micInfo != null && micInfo.uid > 0) {
                            mCurrentFollowUid = micInfo.uid;

                            unSubscribeAnchor(mCurrentFollowUid);

                            MLog.info("dexian", "onItemClickListener -> " + "micInfo.uid "
                                    + micInfo.uid + " position  = " + position + " micInfo.isAnchor=  "+micInfo.isAnchor());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
            }
        }

        @Override
        public void onRoleListener(int position, MicTopInfo micTopInfo) {
        }

    };

    // 频道内，麦序中批量查询关注状态的结果
    @BusEvent(sync = true)
    public void onQueryBookAnchorBatchResult(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs busEventArgs) {
        // Applies batch results only when the event's uid is the logged-in user, which is the
        // requester uid that queryAudienceIsSubscribe sends.
        long uid = busEventArgs.getAnchorUid();
        Map<Long, Boolean> friendList = busEventArgs.getFriendList();

        if (getActivity() == null) {
            return;
        }

        if (uid != LoginUtil.getUid()) {
            return;
        }

        MLog.info(TAG, "onQueryBookAnchorBatchResult" + "  uid:" + uid + " friendList:" + friendList);
        if (mAdapter != null) {
            mAdapter.updateIsSubscribe(friendList);
        }
    }

    // 频道内，麦序中添加关注RX
    @BusEvent(sync = true)
    public void onSubscribeResult(ISubscribeClient_onSubscribeResult_EventArgs busEventArgs) {
        // The adapter takes every successful subscribe, wherever it started. The toast and the
        // broadcast feedback fire only for this screen's pending uid while it is visible, and
        // every result resets mCurrentFollowUid to 0. For example, with 42 pending, a result for 7
        // clears the pending uid with no toast, so a later result for 42 shows none either.
        long uid = busEventArgs.getAnchorUid();
        boolean success = busEventArgs.getSuccess();
        String errorMsg = busEventArgs.getErrorMsg();
        MLog.info(TAG, "onSubscribeResult" + " mCurrentFollowUid =" + mCurrentFollowUid + "  uid:" + uid + ",success=" + success);
        if (getActivity() == null) {
            return;
        }

        if (success) {
            if (mAdapter != null) {
                mAdapter.updateSubscribe(uid);
            }

            if (mCurrentFollowUid == uid && getUserVisibleHint()) {
                toast("关注成功！");
                ICoreManagerBase.getCore(ISubscribeBroadcastCore.class).subscribeSuccessFeedBack(String.valueOf(uid));
            }
            mCurrentFollowUid = 0L;
        } else {
            if (mCurrentFollowUid == uid && getUserVisibleHint()) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    // A non-empty error message from the result is shown as is; otherwise the
                    // generic subscribe-failed string is used.
                    SingleToastUtil.showToast(getContext(), errorMsg);
                } else {
                    SingleToastUtil.showToast(getContext(), R.string.str_subscribe_failed);
                }
            }
            mCurrentFollowUid = 0L;
        }
    }


    // 频道内，麦序中取消关注RX
    @BusEvent(sync = true)
    public void onUnSubscribeResult(ISubscribeClient_onUnSubscribeResult_EventArgs busEventArgs) {
        // The success branch needs both a non-null adapter and success; any other case takes the
        // failure-toast path. The pending uid is cleared either way.
        long anchorUid = busEventArgs.getAnchorUid();
        boolean success = busEventArgs.getSuccess();

        MLog.info(TAG, "onSubscribeResult" + " mCurrentFollowUid =" + mCurrentFollowUid + "  anchorUid:" + anchorUid + ",success=" + success);
        if (getActivity() == null) {
            return;
        }

        if (mAdapter != null && success) {
            mAdapter.updateUnSubscribe(anchorUid);

            if (mCurrentFollowUid == anchorUid && getUserVisibleHint()) {
                toast("取消关注成功！");
            }
            mCurrentFollowUid = 0;
        } else {
            if (mCurrentFollowUid == anchorUid && getUserVisibleHint()) {
                toast("取消关注失败！");
            }
            mCurrentFollowUid = 0;
        }
    }

    /**
     * Updates only the flag that getConfiguration reports; the window style chosen in onCreate
     * stays as it was.
     */
    @Override
    public void onOrientationChanged(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }


    /**
     * 全员禁止文字发言(或解除)
     */
    @BusEvent(sync = true)
    public void onDisableAllText(IChannelLinkClient_onDisableAllText_EventArgs busEventArgs) {
        // Unpacks the event and forwards to the public overload.
        long topSid = busEventArgs.getTopSid();
        long subSid = busEventArgs.getSubSid();
        long userId = busEventArgs.getUid();
        boolean disable = busEventArgs.getDisableAllText();

        onDisableAllText(topSid, subSid, userId, disable);
    }

    /**
     * Shows a toast only when the logged-in user is live on mobile. The message follows the
     * channel info's current disableAllText flag, not the disable argument, and the list is then
     * redrawn so rows reflect the change.
     */
    public void onDisableAllText(long topSid, long subSid, long userId, boolean disable) {
        MLog.info(TAG, "onDisableAllText() called,topSid = " + topSid + ",subSid = " + subSid
                + ", userId = " + userId + ",disable = " + disable);

        ChannelInfo channelInfo = ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo();
        if (ICoreManagerBase.getCore(IMobileLiveCore.class).isLoginUserMobileLive()) {
            if (channelInfo.disableAllText) {
                Toast.makeText(getActivity().getBaseContext(), "主播/管理员禁止了所有用户发言", LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity().getBaseContext(), "主播/管理员解除了禁止所有用户发言", LENGTH_SHORT).show();
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A link-mic server reply redraws the rows without reloading the queue.
     */
    @BusEvent(sync = true)
    public void onServerRespond(ILianMaiClient_onServerRespond_EventArgs busEventArgs) {
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only for a role change of the logged-in user whose role value is 230 or more; other
     * users' changes are just logged.
     */
    @BusEvent(sync = true)
    public void onChannelRolesChange(IChannelLinkClient_onChannelRolesChange_EventArgs busEventArgs) {
        long uid = busEventArgs.getUid();
        AdminInfo role = busEventArgs.getRole();
        boolean isUp = busEventArgs.getIsUp();
        MLog.info(TAG, " onChannelRolesChange " + " uid = " + uid + " isUp = " + isUp + " role = " + role);
        if(LoginUtil.isLogined() && uid>0 && uid==LoginUtil.getUid()){
            if(role!=null && role.role >=230){
                channelVPManager();
            }
        }
    }

    private void channelVPManager() {
    }


    /**
     * Reports whether the view currently exists, from the flag set in onViewCreated and cleared in
     * onDestroyView.
     */
    private boolean hasUi() {
        return mHasCreateView;
    }

    /**
     * Builds the verbose log only when the log level allows it. A toast appears only for type 1 in
     * the current channel, while the fragment is resumed, visible and not hidden, and only when
     * the logged-in user is the admin who acted.
     */
    @BusEvent(sync = true)
    public void onForbiddenUserText(IChannelLinkClient_onForbiddenUserText_EventArgs busEventArgs) {
        long topSid = busEventArgs.getTopSid();
        long subSid = busEventArgs.getSubSid();
        long uid = busEventArgs.getUid();
        boolean disable = busEventArgs.getDisable();
        int type = busEventArgs.getType();
        long admin = busEventArgs.getAdmin();

        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "onDisableText topSid = " + topSid + "; subSid = " + subSid + "; uid = " + uid + "; disable = "
                    + disable + "; type = " + type+" admin = "+admin);
        }

        ChannelInfo channelInfo = channelCore.getCurrentChannelInfo();
        if (type == 1
                && topSid == channelInfo.topSid && subSid == channelInfo.subSid) {

            if (!(isResumed() && getUserVisibleHint()
                    && !isHidden()) || admin != LoginUtil.getUid()) { // 操作人是自己时才提示
                return;
            }
            if (disable) {
                SingleToastUtil.showToast(getActivity().getBaseContext(), "Ta已被禁止文字发言", 1500L);
            } else {
                SingleToastUtil.showToast(getActivity().getBaseContext(), "Ta已被允许文字发言", 1500L);
            }
        }

    }

    /**
     * Only a non-null permission result works out the state again, since free voice and admin
     * rights feed the speaking branches of showSpeakMic.
     */
    @BusEvent(sync = true)
    public void onGetUserPermRes(IChannelLinkClient_onGetUserPermRes_EventArgs busEventArgs) {
        ChannelLoginUserPowerInfo currentChannelLoginUserPowerInfo = busEventArgs.getCurrentChannelLoginUserPowerInfo();

        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "onGetUserPermRes ... ");
        }

        if (currentChannelLoginUserPowerInfo != null) {
            if (!MLog.isLogLevelAboveVerbose()) {
                MLog.verbose(TAG, "onGetUserPermRes ...isFreeVoice " + currentChannelLoginUserPowerInfo.isFreeVoice);
            }
            micLogic();
        }
    }

    private EventBinder mAbstractMicOrderComponentSniperEventBinder;
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mAbstractMicOrderComponentSniperEventBinder == null) {
            mAbstractMicOrderComponentSniperEventBinder = new AbstractMicOrderComponent$$EventBinder();
        }
        mAbstractMicOrderComponentSniperEventBinder.bindEvent(this);
    }

    /**
     * Detaches the handlers only if a binder was created.
     */
    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mAbstractMicOrderComponentSniperEventBinder != null) {
            mAbstractMicOrderComponentSniperEventBinder.unBindEvent();
        }
    }
}
