/*
 * Tracks the uid at index 1 of the channel's mic queue and passes its nickname and follow state to
 * the subclass through setNickName and setFollowState. Both values come from the user and
 * subscribe caches first. On a miss it shows a blank name or not-followed and sends a request; the
 * reply arrives later as a bus event and is applied only while it still matches mSecondMicUid.
 * Each mic queue update recomputes the uid and tells the subclass to show or hide.
 */
package com.yy.mobile.ui.programinfo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.user.UserInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 二麦信息的基类：从麦序中取出二麦（麦序第二位）的 uid，填好昵称和关注状态后交给子类显示；没有二麦时隐藏。
 */
public abstract class BaseSecondVideoInfoComponent extends Component {
    /**
     * Is 0 while the queue has fewer than two entries, and every handler checks replies against
     * it.
     */
    protected long mSecondMicUid;
    /**
     * Set from the configuration in onCreate, then updated by onOrientationChanged.
     */
    protected boolean isLandscape;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the queue once the view exists; unlike the queue event, this path does not call
        // show or hide.
        mSecondMicUid = secondUid(ICoreManagerBase.getChannelLinkCore().getCurrentMicQueue());
        fillSecondMicInfo();
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    /**
     * Index 1 is the second mic: [5, 8, 9] gives 8, while [5], an empty list or null gives 0.
     */
    private static long secondUid(List<Long> micQueue) {
        return micQueue != null && micQueue.size() > 1 ? micQueue.get(1) : 0;
    }

    private void fillSecondMicInfo() {
        if (!isSecondStreamInfoValid()) {
            return;
        }
        UserInfo info = ICoreManagerBase.getUserCore().getCacheUserInfoByUid(mSecondMicUid);
        if (info != null) {
            setNickName(info.nickName);
        } else {
            // Stays blank until onRequestDetailUserInfo delivers the fetched name.
            setNickName("");
            ICoreManagerBase.getUserCore().requestDetailUserInfo(mSecondMicUid, false);
        }
        ISubscribeCore subscribeCore = ICoreManagerBase.getCore(ISubscribeCore.class);
        if (subscribeCore.isQuerySubscribeResultHashMap(mSecondMicUid)) {
            // Boolean.TRUE.equals turns a null cached value into not-followed.
            setFollowState(Boolean.TRUE.equals(subscribeCore.getQuerySubscribeResultHashMap(mSecondMicUid)));
        } else {
            setFollowState(false);
            // When the user is logged out, the state stays not-followed and nothing is queried.
            if (LoginUtil.isLogined()) {
                subscribeCore.queryBookAnchorBatchReq(LoginUtil.getUid(), Collections.singletonList(mSecondMicUid));
            }
        }
    }

    @BusEvent(sync = true)
    public void updateCurrentChannelMicQueue(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs busEventArgs) {
        mSecondMicUid = secondUid(busEventArgs.getMicList());
        // A new second mic gets both fields refilled before the layout shows; with none left, the
        // subclass hides it.
        if (isSecondStreamInfoValid()) {
            fillSecondMicInfo();
            showComponentLayout();
        } else {
            hideComponentLayout();
        }
    }

    @BusEvent(sync = true)
    public void onRequestDetailUserInfo(IUserClient_onRequestDetailUserInfo_EventArgs busEventArgs) {
        UserInfo info = busEventArgs.getInfo();
        // Ignores replies for another uid, and replies that arrive after the second mic has left.
        if (info != null && busEventArgs.getUserId() == mSecondMicUid && isSecondStreamInfoValid()) {
            setNickName(info.nickName);
        }
    }

    @BusEvent(sync = true)
    public void onQueryBookAnchorBatchResult(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs busEventArgs) {
        Map<Long, Boolean> friendList = busEventArgs.getFriendList();
        // Counts only answers to a query made with the current user's uid, and only if the map has
        // an entry for the current second mic.
        if (busEventArgs.getAnchorUid() == LoginUtil.getUid() && friendList != null
                && friendList.containsKey(mSecondMicUid) && isSecondStreamInfoValid()) {
            boolean followed = Boolean.TRUE.equals(friendList.get(mSecondMicUid));
            // Caching the answer lets the next fillSecondMicInfo read it without another query.
            ICoreManagerBase.getCore(ISubscribeCore.class).updateSubscribeResultHashMap(mSecondMicUid, followed);
            setFollowState(followed);
        }
    }

    @BusEvent(sync = true)
    public void onSubscribeResult(ISubscribeClient_onSubscribeResult_EventArgs busEventArgs) {
        // Failed follows and follows of other anchors leave the state unchanged; a success is
        // cached as followed.
        if (busEventArgs.getSuccess() && busEventArgs.getAnchorUid() == mSecondMicUid && isSecondStreamInfoValid()) {
            ICoreManagerBase.getCore(ISubscribeCore.class).updateSubscribeResultHashMap(mSecondMicUid, true);
            setFollowState(true);
        }
    }

    /**
     * Whether a second mic is known.
     */
    protected boolean isSecondStreamInfoValid() {
        // Treats both 0 and negative uids as no second mic.
        return mSecondMicUid > 0;
    }

    /**
     * Follows the second mic.
     */
    protected void clickProfileAnchor() {
        // The result comes back through onSubscribeResult.
        ICoreManagerBase.getCore(ISubscribeCore.class).subscribe(mSecondMicUid);
    }

    public abstract void showComponentLayout();

    public abstract void hideComponentLayout();

    protected abstract void setNickName(String nickName);

    protected abstract void setFollowState(boolean isFollowed);
}
