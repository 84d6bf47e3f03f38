package com.yymobile.core.gift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the host app's gift-sending core: records each gift sent. */
public class GiftCoreImpl implements IGiftCore {
    public static final class SentGift {
        public final int giftId;
        public final int count;
        public final long toUid;
        public final Map<String, String> extendInfo;

        SentGift(int giftId, int count, long toUid, Map<String, String> extendInfo) {
            this.giftId = giftId;
            this.count = count;
            this.toUid = toUid;
            this.extendInfo = extendInfo;
        }
    }

    private final List<SentGift> mSent = new ArrayList<>();

    @Override
    public void sendGift(int giftId, int count, long toUid, Map<String, String> extendInfo) {
        mSent.add(new SentGift(giftId, count, toUid, extendInfo));
    }

    public List<SentGift> getSent() {
        return mSent;
    }
}
