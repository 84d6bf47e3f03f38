package com.yy.mobile.ui.subscribebroadcast;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host app's follow broadcast core: records each follow it is told of. */
public class SubscribeBroadcastCoreImpl implements ISubscribeBroadcastCore {
    private final List<String> mFeedBacks = new ArrayList<>();

    @Override
    public void subscribeSuccessFeedBack(String anchorUid) {
        mFeedBacks.add(anchorUid);
    }

    public List<String> getFeedBacks() {
        return mFeedBacks;
    }
}
