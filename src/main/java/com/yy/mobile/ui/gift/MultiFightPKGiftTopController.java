/*
 * Drives the header above the multi-fight PK gift panel: a line naming the gift recipient and
 * their PK team, a follow button, a profile button and a contribution-rank button. setSendToUid
 * sets the target, and once onViewCreated has run, requestData reads cached user and profile info
 * and asks the cores for whatever is missing. Results arrive as bus events: detail user info
 * refreshes the tips line, a profile result sends a follow query, and follow-query, subscribe and
 * unsubscribe results update mIsFollowed and the button. Subscribe results are only acted on after
 * a follow click here, and toasts only show for clicks made here.
 */
package com.yy.mobile.ui.gift;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unionyy.mobile.spdt.Spdt;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.liveapi.multifightpk.IMultiFightPKCore;
import com.yy.mobile.liveapi.multifightpk.MultiFightPK_OnShowContRankNotify_EventArgs;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.IProfileClient_onRequestProfile_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.subscribebroadcast.ISubscribeBroadcastCore;
import com.yy.mobile.ui.utils.AbstractViewController;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.ProgramInfoApi;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.lianmai.IMulLianMaiCore;
import com.yymobile.core.mobilelive.IMobileLiveCore;
import com.yymobile.core.profile.EntUserInfo;
import com.yymobile.core.profile.IProfileCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.user.IUserCore;
import com.yymobile.core.user.UserInfo;
import com.yyproto.utils.FP;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static android.widget.Toast.LENGTH_LONG;

public class MultiFightPKGiftTopController extends AbstractViewController {
    private static final String TAG = "MultiFightPKGiftTopController";


    /**
     * Set in onViewCreated and cleared in onDestroy; setSendToUid only loads data and redraws
     * while it is true, because the views exist only then.
     */
    private boolean mIsCreated;
    private TextView mSendTipsTxv;
    private TextView mFollowTxv;
    private View mInfoBtn;
    /**
     * Whether the login user follows mSendToUid, as last set by a query or subscribe result; it
     * picks the button text and whether a click subscribes or asks to unfollow.
     */
    private boolean mIsFollowed;
    /**
     * Set when a subscribe is sent from this header; onSubscribeResult drops results until it is
     * set and clears it on the first result it handles.
     */
    private boolean isFollowClicked;
    /**
     * Marks that the pending subscribe or unsubscribe came from a click here, so the matching
     * result shows a toast; cleared after a result for mSendToUid.
     */
    private boolean mIsMe;
    /**
     * Zero after onDestroy; requestData and the profile click act only when it is positive, and
     * some result handlers skip a zero target.
     */
    private long mSendToUid;     //送礼目标uid

    /**
     * Detail info for mSendToUid, from the cache or a later event; setSendToUid resets it so the
     * tips line never shows the previous target.
     */
    private UserInfo mUserInfo;
    /**
     * Profile info; its userType picks the follow query (1 uses querySubscribe, any other value
     * the batch query) and is passed to the profile page.
     */
    private EntUserInfo mEntUserInfo;
    private DialogLinkManager mDialogLinkManager;
    private View mContRankBtn;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_multi_fightpk_gift_top, container, false);
    }

    @Override
    protected void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsCreated = true;
        // Created for each view; it shows the unfollow confirmation dialog.
        mDialogLinkManager = new DialogLinkManager(getActivity());
        mSendTipsTxv = view.findViewById(R.id.send_tips);
        mFollowTxv = view.findViewById(R.id.follow_btn);
        mInfoBtn = view.findViewById(R.id.info_btn);
        mContRankBtn = view.findViewById(R.id.cont_rank_btn);
        mContRankBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks RxBus listeners to show the contribution rank for the current target, with
                // 1 as the first argument.
                RxBus.getDefault().post(new MultiFightPK_OnShowContRankNotify_EventArgs(1, mSendToUid));
                CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51331", "0007");
            }
        });

        initInfoBtn();
        initFollowTxv();
        // requestData fills mUserInfo and mEntUserInfo from the caches before updateView draws, so
        // cached data shows at once and missing data is redrawn when its bus event arrives.
        requestData();
        updateView();

    }

    private void initInfoBtn() {
        mInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a positive target the click only sends the statistic.
                if (mSendToUid > 0) {
                    // The profile page is told whether the login user is live on mobile right now.
                    if (!ICoreManagerBase.getCore(IMobileLiveCore.class).isLoginUserMobileLive()) {//非直播态
                        toProfile(false);
                    } else {
                        toProfile(true);
                    }

                }
                CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51331", "0006");
            }
        });
    }


    /**
     * Opens the profile through ProgramInfoApi only when that API is registered, otherwise nothing
     * happens; the user type is 0 while no profile is loaded, else mEntUserInfo.userType.
     */
    public void toProfile(boolean showInMobileLive) {

        if (CoreApiManager.getInstance() != null && CoreApiManager.getInstance().getApi(ProgramInfoApi.class) != null) {
            ProgramInfoApi programInfoApi = CoreApiManager.getInstance().getApi(ProgramInfoApi.class);

            programInfoApi.showProfileActivity(getActivity(), mSendToUid,
                    (mEntUserInfo == null || mEntUserInfo.userType == 0) ? 0 : mEntUserInfo.userType, showInMobileLive);
        }
    }

    private void initFollowTxv() {
        mFollowTxv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkNetToast returns false the click does nothing more, not even the
                // statistic.
                if (!checkNetToast()) {
                    return;
                }
                if (isLogined()) {
                    // Unfollowing needs confirmation in a dialog; following is sent at once.
                    if (mIsFollowed) {
                        final int colorTxt = Spdt.color(R.color.confirm_btn_color);
                        mDialogLinkManager.showDialog(new OkCancelDialog("确定不再关注吗？",
                                "不再关注", colorTxt, "取消", 0, true, true, new OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onOk() {
                                // mIsMe is set only on OK, so cancelling leaves no pending toast.
                                mIsMe = true;
                                CoreFactory.getCore(ISubscribeCore.class).unSubscribe(mSendToUid);
                            }
                        }));
                    } else {
                        // Both flags are set before subscribe so that onSubscribeResult accepts
                        // the result and toasts it.
                        isFollowClicked = true;
                        mIsMe = true;
                        ICoreManagerBase.getCore(ISubscribeCore.class).subscribe(mSendToUid);
                    }
                } else {
                    // Logged-out users get the login dialog when BaseFragmentApi is available.
                    if (CoreApiManager.getInstance() != null && CoreApiManager.getInstance().getApi(BaseFragmentApi.class) != null) {
                        BaseFragmentApi baseFragmentApi = CoreApiManager.getInstance().getApi(BaseFragmentApi.class);
                        baseFragmentApi.showLoginDialog(getActivity());
                    }
                }
                // The statistic goes out for every click that passes the network check, logged in
                // or not; key1 is 2 when the login user is in the IMulLianMaiCore user list, else
                // 3.
                Property pro = new Property();
                pro.putString("key1", String.valueOf(isLianMaiUser(LoginUtil.getUid()) ? 2 : 3));
                ICoreManagerBase.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51331", "0005", pro);
            }
        });
    }

    /**
     * False for an empty list or a non-positive uid; otherwise plain list membership.
     */
    private boolean isLianMaiUser(final long aUid) {
        List<Long> list = ICoreManagerBase.getCore(IMulLianMaiCore.class).getMulLianMaiUserIdList();
        if (FP.empty(list) || aUid <= 0) {
            return false;
        }
        return list.contains(aUid);
    }

    @BusEvent
    public void onSubscribeResult(ISubscribeClient_onSubscribeResult_EventArgs busEventArgs) {
        long anchorUid = busEventArgs.getAnchorUid();
        boolean success = busEventArgs.getSuccess();
        String errorMsg = busEventArgs.getErrorMsg();
        MLog.info(TAG, "onSubscribeResult anchorUid=" + anchorUid + ",success=" + success);
        // The first result after a click clears the flag whatever anchor it names.
        if (!isFollowClicked) return;
        // The cache is marked followed only when the subscription succeeded.
        if (success) ICoreManagerBase.getCore(ISubscribeCore.class).updateSubscribeResultHashMap(anchorUid, true);
        isFollowClicked = false;

        // Only results for the current, non-zero target change the button or toast.
        if (anchorUid == mSendToUid && mSendToUid != 0) {
            if (success) {
                mIsFollowed = true;
                updateFollowState();
                ICoreManagerBase.getCore(ISubscribeBroadcastCore.class).subscribeSuccessFeedBack(String.valueOf(anchorUid));
                if (mIsMe) {
                    toast(R.string.str_subscribe_succed);
                }
            } else {
                // On failure mIsFollowed stays as it was and the button is redrawn from it.
                updateFollowState();
                if (mIsMe) {
                    // The event's error message is preferred; the generic string is used when it
                    // is empty.
                    if (!StringUtils.isEmpty(errorMsg)) {
                        toast(errorMsg);
                    } else {
                        toast(R.string.str_subscribe_failed);
                    }
                }
            }
            mIsMe = false;
        }
    }

    @BusEvent
    public void onUnSubscribeResult(ISubscribeClient_onUnSubscribeResult_EventArgs busEventArgs) {
        long anchorUid = busEventArgs.getAnchorUid();
        boolean success = busEventArgs.getSuccess();
        // Unlike subscribe, every unsubscribe result clears the cache entry for that anchor,
        // whether it succeeded or came from this header.
        ICoreManagerBase.getCore(ISubscribeCore.class).updateSubscribeResultHashMap(anchorUid, false);
        if (anchorUid == mSendToUid) {
            if (success) {
                if (mIsMe) {
                    toast(R.string.str_unsubscribe_succ);
                }
                // mIsFollowed is not changed here; a fresh follow query is sent instead, and only
                // when the profile is known and the user is logged in.
                if (mEntUserInfo != null && LoginUtil.isLogined()) {
                    requestFollowInfo(mEntUserInfo.userType == 1);
                }
            } else {
                if (mIsMe) {
                    toast(R.string.str_unsubscribe_fail);
                }
            }
            mIsMe = false;
        }
    }

    /**
     * Type 1 users are checked with querySubscribe for the single uid; others go through
     * queryBookAnchorBatchReq keyed by the login uid, whose reply onQueryBookAnchorBatchResult
     * handles. Nothing is sent when logged out.
     */
    protected void requestFollowInfo(boolean isAnchor) {
        MLog.info(TAG, "requestFollowInfo isAnchor:" + isAnchor + ", mUid:" + mSendToUid);
        if (LoginUtil.isLogined()) {
            if (isAnchor) {
                ICoreManagerBase.getCore(ISubscribeCore.class).querySubscribe(mSendToUid);
            } else {
                List<Long> uids = new ArrayList<>();
                uids.add(mSendToUid);
                ICoreManagerBase.getCore(ISubscribeCore.class).queryBookAnchorBatchReq(LoginUtil.getUid(), uids);
            }
        }
    }

    @BusEvent(sync = true)
    public void onQueryBookAnchorBatchResult(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs busEventArgs) {
        final long uid = busEventArgs.getAnchorUid();
        Map<Long, Boolean> friendList = busEventArgs.getFriendList();
        MLog.info(TAG, "onQueryBookAnchorBatchResult" + " uid:" + uid + ",friendList=" + friendList);
        // The reply must be for the login user's own batch query; then the entry for mSendToUid,
        // if any, sets the follow state and the loop stops.
        if (uid != 0 && uid == LoginUtil.getUid() && friendList != null) {
            for (Map.Entry<Long, Boolean> entry : friendList.entrySet()) {
                // mSendToUid is a primitive, so the key is unboxed and the values are compared.
                if (entry.getKey() == mSendToUid) {
                    mIsFollowed = entry.getValue();
                    updateFollowState();
                    return;
                }
            }
        }
    }


    @BusEvent(sync = true)
    public void onRequestProfile(IProfileClient_onRequestProfile_EventArgs busEventArgs) {
        EntUserInfo info = busEventArgs.getInfo();
        onRequestProfile(info);
    }

    private void onRequestProfile(EntUserInfo info) {
        MLog.info(TAG, "onRequestProfile info=" + info);
        // Profiles for an earlier target are ignored; a match is stored and its userType decides
        // which follow query to send.
        if (info != null && info.uid == mSendToUid && mSendToUid != 0) {
            mEntUserInfo = info;
            requestFollowInfo(info.userType == 1);
        }
    }

    @BusEvent(sync = true)
    public void onRequestDetailUserInfo(IUserClient_onRequestDetailUserInfo_EventArgs busEventArgs) {
        final long userId = busEventArgs.getUserId();
        final UserInfo info = busEventArgs.getInfo();
        // Only info for the current target is kept, and it fills in the tips line.
        if (mSendToUid == userId && info != null) {
            mUserInfo = info;
            updateSendTxtTips();
        }
    }


    /**
     * The button is hidden but keeps its space when the target is the login user or nobody is
     * logged in.
     */
    private void updateFollowState() {
        if ((mSendToUid != 0 && mSendToUid == LoginUtil.getUid()) || !LoginUtil.isLogined()) {
            mFollowTxv.setVisibility(View.INVISIBLE);
            return;
        }
        if (mIsFollowed) {
            mFollowTxv.setVisibility(View.VISIBLE);
            mFollowTxv.setSelected(true);
            mFollowTxv.setText("已关注");
        } else {
            mFollowTxv.setVisibility(View.VISIBLE);
            mFollowTxv.setSelected(false);
            mFollowTxv.setText("关注");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With the target cleared, results for the old target that arrive late no longer match it.
        mSendToUid = 0;
        mIsCreated = false;
    }

    /**
     * Clears both info objects first so nothing from the previous target survives; before the view
     * exists only the uid is stored, and onViewCreated loads it later.
     */
    public void setSendToUid(long sendToUid) {
        mEntUserInfo = null;
        mUserInfo = null;
        this.mSendToUid = sendToUid;
        if (mIsCreated) {
            requestData();
            updateView();

        }
    }


    /**
     * Shows the recipient as 送给<team>: <nickname>, using the team name IMultiFightPKCore finds for
     * the user id; blank until user info is known.
     */
    private void updateSendTxtTips() {
        if (null != mUserInfo) {
            // 获取PK队伍名
            IMultiFightPKCore multiFightPKCore = ICoreManagerBase.getCore(IMultiFightPKCore.class);
            String pkTeamName = multiFightPKCore.findTeamNameByUid(mUserInfo.userId);
            mSendTipsTxv.setText(String.format("送给%s: %s", pkTeamName, mUserInfo.nickName));
        } else {
            mSendTipsTxv.setText("");
        }
    }

    /**
     * Each missing piece is requested and comes back through onRequestDetailUserInfo or
     * onRequestProfile; a cached profile sends the follow query at once.
     */
    private void requestData() {
        if (mSendToUid > 0) {
            mUserInfo = ICoreManagerBase.getCore(IUserCore.class).getCacheUserInfoByUid(mSendToUid);
            mEntUserInfo = ICoreManagerBase.getCore(IProfileCore.class).getCachedProfileInfo(mSendToUid);
            if (null == mUserInfo) {
                ICoreManagerBase.getCore(IUserCore.class).requestDetailUserInfo(mSendToUid, true);
            }
            if (null == mEntUserInfo) {
                ICoreManagerBase.getCore(IProfileCore.class).requestProfile(mSendToUid);
            } else {
                requestFollowInfo(mEntUserInfo.userType == 1);
            }
        }
    }

    private void updateView() {
        updateFollowState();
        updateSendTxtTips();
    }

    private void toast(@StringRes int resId) {
        if (null != getActivity()) {
            // Toasts are skipped once the controller has no activity.
            Toast.makeText(getActivity(), resId, LENGTH_LONG).show();
        }
    }

    private void toast(@NonNull String str) {
        if (null != getActivity()) {
            Toast.makeText(getActivity(), str, LENGTH_LONG).show();
        }
    }

    private EventBinder mMultiFightPKGiftTopControllerSniperEventBinder;

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mMultiFightPKGiftTopControllerSniperEventBinder == null) {
            mMultiFightPKGiftTopControllerSniperEventBinder = new MultiFightPKGiftTopController$$EventBinder();
        }
        mMultiFightPKGiftTopControllerSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mMultiFightPKGiftTopControllerSniperEventBinder != null) {
            mMultiFightPKGiftTopControllerSniperEventBinder.unBindEvent();
        }
    }
}
