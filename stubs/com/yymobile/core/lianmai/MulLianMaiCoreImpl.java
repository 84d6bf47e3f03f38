package com.yymobile.core.lianmai;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's multi-person lian-mai core: the users on the mics and the gift
 * receiver with its token, as the host sets them (no receiver: uid 0, no token).
 */
public class MulLianMaiCoreImpl implements IMulLianMaiCore {
    private final List<Long> mUsers = new ArrayList<>();
    private Pair<Long, String> mGiftTokenPair = new Pair<>(0L, null);

    public void setGiftTokenPair(long receiverUid, String token) {
        mGiftTokenPair = new Pair<>(receiverUid, token);
    }

    public void setMulLianMaiUserIdList(List<Long> users) {
        mUsers.clear();
        mUsers.addAll(users);
    }

    @Override
    public Pair<Long, String> getGiftTokenPair() {
        return mGiftTokenPair;
    }

    @Override
    public List<Long> getMulLianMaiUserIdList() {
        return mUsers;
    }
}
