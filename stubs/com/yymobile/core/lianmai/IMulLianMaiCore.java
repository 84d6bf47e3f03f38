package com.yymobile.core.lianmai;

import android.util.Pair;

import java.util.List;

/** Stand-in for the host app's multi-person lian-mai core interface. */
public interface IMulLianMaiCore {
    Pair<Long, String> getGiftTokenPair();

    List<Long> getMulLianMaiUserIdList();
}
