package com.yymobile.core;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.liveapi.chatemotion.uicore.ChatEmotionCoreImpl;
import com.yy.mobile.liveapi.chatemotion.uicore.IChatEmotionCore;
import com.yy.mobile.liveapi.multifightpk.IMultiFightPKCore;
import com.yy.mobile.liveapi.multifightpk.MultiFightPKCoreImpl;
import com.yy.mobile.ui.basicfunction.uicore.BasicFunctionCoreImpl;
import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore;
import com.yy.mobile.ui.chatemotion.uicore.ILiveFilterCore;
import com.yy.mobile.ui.chatemotion.uicore.LiveFilterCoreImpl;
import com.yy.mobile.ui.programinfo.uicore.ISecondVideoInfoCore;
import com.yy.mobile.ui.programinfo.uicore.SecondVideoInfoCoreImpl;
import com.yy.mobile.ui.subscribebroadcast.ISubscribeBroadcastCore;
import com.yy.mobile.ui.subscribebroadcast.SubscribeBroadcastCoreImpl;
import com.yy.mobile.ui.touch.uicore.ITouchCore;
import com.yy.mobile.ui.touch.uicore.TouchCoreImpl;
import com.yymobile.core.anchorlunmaiauth.AnchorLunMaiAuthCoreImpl;
import com.yymobile.core.anchorlunmaiauth.IAnchorLunMaiAuthCore;
import com.yymobile.core.basechannel.ChannelLinkCoreImpl;
import com.yymobile.core.basechannel.IChannelLinkCore;
import com.yymobile.core.channel.micinfo.ChannelMicCoreImpl;
import com.yymobile.core.channel.micinfo.IChannelMicCore;
import com.yymobile.core.gift.GiftCoreImpl;
import com.yymobile.core.gift.IGiftCore;
import com.yymobile.core.lianmai.ILianMaiCore;
import com.yymobile.core.lianmai.IMulLianMaiCore;
import com.yymobile.core.lianmai.LianMaiCoreImpl;
import com.yymobile.core.lianmai.MulLianMaiCoreImpl;
import com.yymobile.core.mobilelive.IMobileLiveCore;
import com.yymobile.core.mobilelive.MobileLiveCoreImpl;
import com.yymobile.core.plugincenter.IPluginCenterCore;
import com.yymobile.core.plugincenter.PluginCenterCoreImpl;
import com.yymobile.core.profile.IProfileCore;
import com.yymobile.core.profile.ProfileCoreImpl;
import com.yymobile.core.statistic.HiidoStatisticCoreImpl;
import com.yymobile.core.statistic.HiidoStatisticNewCoreImpl;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.IHiidoStatisticNewCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.subscribe.SubscribeCoreImpl;
import com.yymobile.core.user.IUserCore;
import com.yymobile.core.user.UserCoreImpl;

/**
 * Stand-in for the host app's core registry. Each core interface the plug-in asks for has one
 * stand-in implementation, created on first use; the host (or a test) may register its own
 * implementation instead. An interface with no implementation gives null.
 */
public class ICoreManagerBase {
    private static final StandInRegistry CORES = new StandInRegistry();

    static {
        CORES.standIn(IChannelLinkCore.class, ChannelLinkCoreImpl::new);
        CORES.standIn(IChannelMicCore.class, ChannelMicCoreImpl::new);
        CORES.standIn(IUserCore.class, UserCoreImpl::new);
        CORES.standIn(ILianMaiCore.class, LianMaiCoreImpl::new);
        CORES.standIn(IMulLianMaiCore.class, MulLianMaiCoreImpl::new);
        CORES.standIn(ISubscribeCore.class, SubscribeCoreImpl::new);
        CORES.standIn(ISubscribeBroadcastCore.class, SubscribeBroadcastCoreImpl::new);
        CORES.standIn(IAnchorLunMaiAuthCore.class, AnchorLunMaiAuthCoreImpl::new);
        CORES.standIn(IMobileLiveCore.class, MobileLiveCoreImpl::new);
        CORES.standIn(IPluginCenterCore.class, PluginCenterCoreImpl::new);
        CORES.standIn(IProfileCore.class, ProfileCoreImpl::new);
        CORES.standIn(IHiidoStatisticCore.class, HiidoStatisticCoreImpl::new);
        CORES.standIn(IHiidoStatisticNewCore.class, HiidoStatisticNewCoreImpl::new);
        CORES.standIn(IMultiFightPKCore.class, MultiFightPKCoreImpl::new);
        CORES.standIn(IChatEmotionCore.class, ChatEmotionCoreImpl::new);
        CORES.standIn(ILiveFilterCore.class, LiveFilterCoreImpl::new);
        CORES.standIn(IBasicFunctionCore.class, BasicFunctionCoreImpl::new);
        CORES.standIn(ISecondVideoInfoCore.class, SecondVideoInfoCoreImpl::new);
        CORES.standIn(ITouchCore.class, TouchCoreImpl::new);
        CORES.standIn(IGiftCore.class, GiftCoreImpl::new);
    }

    public static <T> T getCore(Class<T> type) {
        return CORES.get(type);
    }

    /** Hands in an implementation of a core; null goes back to a new stand-in on next use. */
    public static <T> void registerCore(Class<T> type, T core) {
        CORES.put(type, core);
    }

    /** Drops every core made or handed in so far, as for a new host session (or a new test). */
    public static void clear() {
        CORES.clear();
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return getCore(IChannelLinkCore.class);
    }

    public static IUserCore getUserCore() {
        return getCore(IUserCore.class);
    }

    public static void addClient(Object client) {
        if (client instanceof EventCompat) {
            ((EventCompat) client).onEventBind();
        }
    }

    public static void removeClient(Object client) {
        if (client instanceof EventCompat) {
            ((EventCompat) client).onEventUnBind();
        }
    }
}
