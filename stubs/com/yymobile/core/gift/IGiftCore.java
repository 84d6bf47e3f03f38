package com.yymobile.core.gift;

import java.util.Map;

/** Stand-in for the host app's gift-sending core interface. */
public interface IGiftCore {
    void sendGift(int giftId, int count, long toUid, Map<String, String> extendInfo);
}
