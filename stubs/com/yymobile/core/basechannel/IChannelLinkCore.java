package com.yymobile.core.basechannel;

import android.support.v4.util.LongSparseArray;

import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelLoginUserPowerInfo;
import com.yymobile.core.channel.ChannelState;

import java.util.List;

/** Stand-in for the host app's channel core interface. */
public interface IChannelLinkCore {
    ChannelInfo getCurrentChannelInfo();

    ChannelState getChannelState();

    List<Long> getCurrentMicQueue();

    long getCurrentTopMicId();

    LongSparseArray<Long> getMicMutiList();

    boolean isOpenMic();

    ChannelLoginUserPowerInfo getCurrentChannelLoginUserPowerInfo();

    long getTopMicIntervall();

    boolean isGameTeplate();

    String getBusinessId();
}
