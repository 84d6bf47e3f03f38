package com.yymobile.core.user;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;
import com.yymobile.core.HostReplies;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host app's user core. The users the host's server knows are put in with
 * {@link #putServerUser}; a detail request copies the user into the cache and answers with
 * {@link IUserClient_onRequestDetailUserInfo_EventArgs}, or with an error for an unknown uid.
 */
public class UserCoreImpl implements IUserCore {
    private final Map<Long, UserInfo> mServer = new HashMap<>();
    private final Map<Long, UserInfo> mCache = new HashMap<>();

    public void putServerUser(UserInfo info) {
        mServer.put(info.userId, info);
    }

    public void putCachedUser(UserInfo info) {
        mServer.put(info.userId, info);
        mCache.put(info.userId, info);
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        return mCache.get(LoginUtil.getUid());
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid) {
        return mCache.get(uid);
    }

    @Override
    public void requestDetailUserInfo(long uid, boolean fromServer) {
        UserInfo info = mServer.get(uid);
        if (info != null) {
            mCache.put(uid, info);
        }
        HostReplies.answer(new IUserClient_onRequestDetailUserInfo_EventArgs(uid, info));
    }
}
