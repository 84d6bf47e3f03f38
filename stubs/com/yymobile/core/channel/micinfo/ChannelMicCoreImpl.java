package com.yymobile.core.channel.micinfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host app's mic core: the mic queue rows the host (or a test) sets. */
public class ChannelMicCoreImpl implements IChannelMicCore {
    private final List<MicTopInfo> mMicQueue = new ArrayList<>();

    public void setMicQueueListInfo(List<MicTopInfo> micQueue) {
        mMicQueue.clear();
        mMicQueue.addAll(micQueue);
    }

    @Override
    public List<MicTopInfo> getMicQueueListInfo() {
        return new ArrayList<>(mMicQueue);
    }
}
