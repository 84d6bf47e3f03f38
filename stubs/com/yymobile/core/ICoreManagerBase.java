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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in for the host app's core registry. Each core interface the plug-in asks for has one
 * stand-in implementation, created on first use; the host (or a test) may register its own
 * implementation instead. An interface with no implementation gives null.
 */
public class ICoreManagerBase {
    private static final Map<Class<?>, Supplier<?>> sStandIns = new HashMap<>();
    private static final Map<Class<?>, Object> sCores = new ConcurrentHashMap<>();

    static {
        sStandIns.put(IChannelLinkCore.class, ChannelLinkCoreImpl::new);
        sStandIns.put(IChannelMicCore.class, ChannelMicCoreImpl::new);
        sStandIns.put(IUserCore.class, UserCoreImpl::new);
        sStandIns.put(ILianMaiCore.class, LianMaiCoreImpl::new);
        sStandIns.put(IMulLianMaiCore.class, MulLianMaiCoreImpl::new);
        sStandIns.put(ISubscribeCore.class, SubscribeCoreImpl::new);
        sStandIns.put(ISubscribeBroadcastCore.class, SubscribeBroadcastCoreImpl::new);
        sStandIns.put(IAnchorLunMaiAuthCore.class, AnchorLunMaiAuthCoreImpl::new);
        sStandIns.put(IMobileLiveCore.class, MobileLiveCoreImpl::new);
        sStandIns.put(IPluginCenterCore.class, PluginCenterCoreImpl::new);
        sStandIns.put(IProfileCore.class, ProfileCoreImpl::new);
        sStandIns.put(IHiidoStatisticCore.class, HiidoStatisticCoreImpl::new);
        sStandIns.put(IHiidoStatisticNewCore.class, HiidoStatisticNewCoreImpl::new);
        sStandIns.put(IMultiFightPKCore.class, MultiFightPKCoreImpl::new);
        sStandIns.put(IChatEmotionCore.class, ChatEmotionCoreImpl::new);
        sStandIns.put(ILiveFilterCore.class, LiveFilterCoreImpl::new);
        sStandIns.put(IBasicFunctionCore.class, BasicFunctionCoreImpl::new);
        sStandIns.put(ISecondVideoInfoCore.class, SecondVideoInfoCoreImpl::new);
        sStandIns.put(ITouchCore.class, TouchCoreImpl::new);
        sStandIns.put(IGiftCore.class, GiftCoreImpl::new);
    }

    public static <T> T getCore(Class<T> type) {
        Object core = sCores.get(type);
        if (core == null) {
            Supplier<?> standIn = sStandIns.get(type);
            if (standIn == null) {
                return null;
            }
            sCores.putIfAbsent(type, standIn.get());
            core = sCores.get(type);
        }
        return type.cast(core);
    }

    /** Hands in an implementation of a core; null goes back to a new stand-in on next use. */
    public static <T> void registerCore(Class<T> type, T core) {
        if (core == null) {
            sCores.remove(type);
        } else {
            sCores.put(type, core);
        }
    }

    /** Drops every core made or handed in so far, as for a new host session (or a new test). */
    public static void clear() {
        sCores.clear();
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
