package com.yymobile.core.basechannel;

import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelInfo;

/** Stand-in for the host app's rule: following works in a channel of a known type and business. */
public class ChannelInfoSupportUtil {
    public static boolean isSupportChannelTypeAndBusinessId() {
        IChannelLinkCore core = ICoreManagerBase.getChannelLinkCore();
        ChannelInfo info = core.getCurrentChannelInfo();
        String businessId = core.getBusinessId();
        return info != null && info.channelType != ChannelInfo.ChannelType.NULL_TYPE
                && businessId != null && !businessId.isEmpty();
    }
}
