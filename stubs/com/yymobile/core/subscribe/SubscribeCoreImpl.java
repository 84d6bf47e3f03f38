package com.yymobile.core.subscribe;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs;
import com.yymobile.core.HostReplies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host app's follow core. The follows of the logged-in user are kept in memory
 * (the host's server side); each request answers with its result event, computed from the
 * request: a uid of 0 or less, or no login, fails with a message. The query cache is the
 * client-side copy that callers update.
 */
public class SubscribeCoreImpl implements ISubscribeCore {
    private final Map<Long, Boolean> mFollowed = new HashMap<>();
    private final Map<Long, Boolean> mQueryCache = new HashMap<>();
    private final List<String> mRequests = new ArrayList<>();

    private String refusal(long anchorUid) {
        if (anchorUid <= 0) {
            return "无效的用户";
        }
        return LoginUtil.isLogined() ? null : "请先登录";
    }

    @Override
    public void subscribe(long anchorUid) {
        mRequests.add("subscribe " + anchorUid);
        String error = refusal(anchorUid);
        if (error == null) {
            mFollowed.put(anchorUid, true);
        }
        HostReplies.answer(new ISubscribeClient_onSubscribeResult_EventArgs(anchorUid, error == null, error));
    }

    @Override
    public void unSubscribe(long anchorUid) {
        mRequests.add("unSubscribe " + anchorUid);
        boolean success = refusal(anchorUid) == null;
        if (success) {
            mFollowed.remove(anchorUid);
        }
        HostReplies.answer(new ISubscribeClient_onUnSubscribeResult_EventArgs(anchorUid, success));
    }

    @Override
    public void querySubscribe(long anchorUid) {
        queryBookAnchorBatchReq(LoginUtil.getUid(), java.util.Collections.singletonList(anchorUid));
    }

    @Override
    public void queryBookAnchorBatchReq(long uid, List<Long> anchorUids) {
        mRequests.add("query " + anchorUids);
        Map<Long, Boolean> result = new HashMap<>();
        for (Long anchorUid : anchorUids) {
            result.put(anchorUid, isFollowing(anchorUid));
        }
        HostReplies.answer(new IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(uid, result));
    }

    /** The host's record: whether the logged-in user follows this uid. */
    public boolean isFollowing(long anchorUid) {
        return Boolean.TRUE.equals(mFollowed.get(anchorUid));
    }

    public void setFollowing(long anchorUid, boolean following) {
        mFollowed.put(anchorUid, following);
    }

    public List<String> getRequests() {
        return mRequests;
    }

    @Override
    public boolean isQuerySubscribeResultHashMap(long anchorUid) {
        return mQueryCache.containsKey(anchorUid);
    }

    @Override
    public Boolean getQuerySubscribeResultHashMap(long anchorUid) {
        return mQueryCache.get(anchorUid);
    }

    @Override
    public void updateSubscribeResultHashMap(long anchorUid, boolean subscribed) {
        mQueryCache.put(anchorUid, subscribed);
    }
}
