package com.yymobile.core.channel.micinfo;

import java.util.List;

/** Stand-in for the host app's mic core interface. */
public interface IChannelMicCore {
    List<MicTopInfo> getMicQueueListInfo();
}
