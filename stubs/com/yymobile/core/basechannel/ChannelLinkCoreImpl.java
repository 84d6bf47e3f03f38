package com.yymobile.core.basechannel;

import android.support.v4.util.LongSparseArray;

import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelLoginUserPowerInfo;
import com.yymobile.core.channel.ChannelState;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's channel core: holds the current channel, its mic queue (the first
 * uid is the top mic), the mic-muti list and the open-mic state, as the host (or a test) sets them.
 */
public class ChannelLinkCoreImpl implements IChannelLinkCore {
    private ChannelInfo mChannelInfo = new ChannelInfo();
    private ChannelState mChannelState = ChannelState.No_Channel;
    private final List<Long> mMicQueue = new ArrayList<>();
    private final LongSparseArray<Long> mMicMutiList = new LongSparseArray<>();
    private final ChannelLoginUserPowerInfo mPowerInfo = new ChannelLoginUserPowerInfo();
    private boolean mOpenMic;
    private boolean mGameTemplate;
    private long mTopMicInterval;
    private String mBusinessId;

    public void joinChannel(ChannelInfo info, String businessId) {
        mChannelInfo = info;
        mBusinessId = businessId;
        mChannelState = ChannelState.In_Channel;
    }

    public void leaveChannel() {
        mChannelState = ChannelState.No_Channel;
        mMicQueue.clear();
    }

    public void setMicQueue(List<Long> micQueue) {
        mMicQueue.clear();
        mMicQueue.addAll(micQueue);
    }

    public void setOpenMic(boolean openMic) {
        mOpenMic = openMic;
    }

    public void setGameTemplate(boolean gameTemplate) {
        mGameTemplate = gameTemplate;
    }

    public void setTopMicInterval(long interval) {
        mTopMicInterval = interval;
    }

    @Override
    public ChannelInfo getCurrentChannelInfo() {
        return mChannelInfo;
    }

    @Override
    public ChannelState getChannelState() {
        return mChannelState;
    }

    @Override
    public List<Long> getCurrentMicQueue() {
        return mMicQueue;
    }

    @Override
    public long getCurrentTopMicId() {
        return mMicQueue.isEmpty() ? 0 : mMicQueue.get(0);
    }

    @Override
    public LongSparseArray<Long> getMicMutiList() {
        return mMicMutiList;
    }

    @Override
    public boolean isOpenMic() {
        return mOpenMic;
    }

    @Override
    public ChannelLoginUserPowerInfo getCurrentChannelLoginUserPowerInfo() {
        return mPowerInfo;
    }

    @Override
    public long getTopMicIntervall() {
        return mTopMicInterval;
    }

    @Override
    public boolean isGameTeplate() {
        return mGameTemplate;
    }

    @Override
    public String getBusinessId() {
        return mBusinessId;
    }
}
