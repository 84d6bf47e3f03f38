/*
 * An event-bus subscriber whose seventeen handlers only log the received event with MLog.info
 * under one tag. Eight handlers name no bus. The other nine use busType 1 and busName
 * plugin_pluginunionlive, the name PluginEntryPoint registers the plug-in's own bus under. Binding
 * goes through a generated OnLineBusinessAccess$$EventBinder. onEventBind creates it lazily and
 * reuses it afterwards, and onEventUnBind hands it the unbind call.
 */
package com.yy.mobile.ui.onlinebusiness;

import com.duowan.mobile.entlive.events.IBusinessClient_onOffShelvesBC_EventArgs;
import com.duowan.mobile.entlive.events.IBusinessClient_onReceiveBusinessPermission_EventArgs;
import com.duowan.mobile.entlive.events.IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs;
import com.duowan.mobile.entlive.events.IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs;
import com.duowan.mobile.entlive.events.IBusinessClient_onReceiveShelvesList_EventArgs;
import com.duowan.mobile.entlive.events.IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs;
import com.duowan.mobile.entlive.events.ICommonTipClient_onHideOtherTips_EventArgs;
import com.duowan.mobile.entlive.events.IOLBusinessClient_onLeftMargin_EventArgs;
import com.duowan.mobile.entlive.events.IOLBusinessClient_openGoodsInfoWebByToast_EventArgs;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs;
import com.yy.mobile.plugin.main.events.IGiftUIListener_onGiftStateIconChangeNotify_EventArgs;
import com.yy.mobile.plugin.main.events.IOrderClient_isAnchorOpenPromoteSale_EventArgs;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.util.log.MLog;

/**
 * 在线业务（电商）接入：接收频道和插件总线上的业务事件，绑定期间每个事件都记录到日志
 */
public class OnLineBusinessAccess implements EventCompat {
    /**
     * Every log line in this class uses this tag.
     */
    private static final String TAG = "OnLineBusinessAccess";

    @BusEvent(sync = true)
    public void onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs busEventArgs) {
        // Each message starts with the handler's name, followed by the event object.
        MLog.info(TAG, "onJoinChannelSuccess: %s", busEventArgs);
    }

    @BusEvent(sync = true)
    public void leaveCurrentChannel(IChannelLinkClient_leaveCurrentChannel_EventArgs busEventArgs) {
        MLog.info(TAG, "leaveCurrentChannel: %s", busEventArgs);
    }

    /**
     * updateCurrentChannelInfo and onChatInputSwitch are the only handlers without sync = true.
     */
    @BusEvent
    public void updateCurrentChannelInfo(IChannelLinkClient_updateCurrentChannelInfo_EventArgs busEventArgs) {
        MLog.info(TAG, "updateCurrentChannelInfo: %s", busEventArgs);
    }

    @BusEvent(sync = true)
    public void updateCurrentChannelMicQueue(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs busEventArgs) {
        MLog.info(TAG, "updateCurrentChannelMicQueue: %s", busEventArgs);
    }

    /**
     * The second of the two handlers declared without sync.
     */
    @BusEvent
    public void onChatInputSwitch(IChatEmotionClient_onChatInputSwitch_EventArgs busEventArgs) {
        MLog.info(TAG, "onChatInputSwitch: %s", busEventArgs);
    }

    @BusEvent(sync = true)
    public void onLianMaiSwitchChanged(IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs busEventArgs) {
        MLog.info(TAG, "onLianMaiSwitchChanged: %s", busEventArgs);
    }

    @BusEvent(sync = true)
    public void onGiftStateIconChangeNotify(IGiftUIListener_onGiftStateIconChangeNotify_EventArgs busEventArgs) {
        MLog.info(TAG, "onGiftStateIconChangeNotify: %s", busEventArgs);
    }

    @BusEvent(sync = true)
    public void isAnchorOpenPromoteSale(IOrderClient_isAnchorOpenPromoteSale_EventArgs busEventArgs) {
        MLog.info(TAG, "isAnchorOpenPromoteSale: %s", busEventArgs);
    }

    /**
     * The busName literal here and in the eight handlers below must match
     * PluginEntryPoint.PLUGIN_BUS_NAME.
     */
    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void openGoodsInfoWebByToast(IOLBusinessClient_openGoodsInfoWebByToast_EventArgs busEventArgs) {
        // These plug-in-bus event classes declare no fields and no toString, so the log can show
        // only the object's identity.
        MLog.info(TAG, "openGoodsInfoWebByToast: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onReceiveGoodsSubscribeMsg(IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs busEventArgs) {
        MLog.info(TAG, "onReceiveGoodsSubscribeMsg: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onReceiveUserBrowseGoodsMsg(IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs busEventArgs) {
        MLog.info(TAG, "onReceiveUserBrowseGoodsMsg: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onReceiveBusinessPermission(IBusinessClient_onReceiveBusinessPermission_EventArgs busEventArgs) {
        MLog.info(TAG, "onReceiveBusinessPermission: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onReceiveGoodsResposeLiveRoom(IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs busEventArgs) {
        MLog.info(TAG, "onReceiveGoodsResposeLiveRoom: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onReceiveShelvesList(IBusinessClient_onReceiveShelvesList_EventArgs busEventArgs) {
        MLog.info(TAG, "onReceiveShelvesList: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onLeftMargin(IOLBusinessClient_onLeftMargin_EventArgs busEventArgs) {
        MLog.info(TAG, "onLeftMargin: %s", busEventArgs);
    }

    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onHideOtherTips(ICommonTipClient_onHideOtherTips_EventArgs busEventArgs) {
        MLog.info(TAG, "onHideOtherTips: %s", busEventArgs);
    }

    /**
     * The last of the nine handlers on the plug-in bus.
     */
    @BusEvent(busType = 1, busName = "plugin_pluginunionlive", sync = true)
    public void onOffShelvesBC(IBusinessClient_onOffShelvesBC_EventArgs busEventArgs) {
        MLog.info(TAG, "onOffShelvesBC: %s", busEventArgs);
    }

    /**
     * Null until the first onEventBind, then kept for later binds and unbinds.
     */
    private EventBinder<OnLineBusinessAccess> mSniperEventBinder;

    @Override
    public void onEventBind() {
        // Creates the binder only once, so a rebind reuses the same binder.
        if (mSniperEventBinder == null) {
            mSniperEventBinder = new OnLineBusinessAccess$$EventBinder();
        }
        // Hands this instance to the binder as its target.
        mSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // Unbinding before any bind finds no binder and does nothing.
        if (mSniperEventBinder != null) {
            mSniperEventBinder.unBindEvent();
        }
    }
}
