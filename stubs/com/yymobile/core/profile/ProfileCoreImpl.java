package com.yymobile.core.profile;

import com.yy.mobile.plugin.main.events.IProfileClient_onRequestProfile_EventArgs;
import com.yymobile.core.HostReplies;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host app's profile core: profiles the host's server knows; a request copies
 * one into the cache and answers with {@link IProfileClient_onRequestProfile_EventArgs} (null info
 * for an unknown uid).
 */
public class ProfileCoreImpl implements IProfileCore {
    private final Map<Long, EntUserInfo> mServer = new HashMap<>();
    private final Map<Long, EntUserInfo> mCache = new HashMap<>();

    public void putServerProfile(EntUserInfo info) {
        mServer.put(info.uid, info);
    }

    public void putCachedProfile(EntUserInfo info) {
        mServer.put(info.uid, info);
        mCache.put(info.uid, info);
    }

    @Override
    public EntUserInfo getCachedProfileInfo(long uid) {
        return mCache.get(uid);
    }

    @Override
    public void requestProfile(long uid) {
        EntUserInfo info = mServer.get(uid);
        if (info != null) {
            mCache.put(uid, info);
        }
        HostReplies.answer(new IProfileClient_onRequestProfile_EventArgs(info));
    }
}
