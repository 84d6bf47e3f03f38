/*
 * Routes events from two RxBus instances to handler methods of an OnLineBusinessAccess target.
 * bindEvent stores the target and subscribes the inherited mProjectConsumer to eight event types
 * on the default RxBus. It also subscribes mPluginConsumer to nine event types on the bus that
 * EventApi.getPluginBus returns for "plugin_pluginunionlive", and keeps every returned Disposable
 * in mSniperDisposableList. projectEventConsume tests for exactly the eight default-bus types and
 * pluginEventConsume for exactly the nine plugin-bus types, casting each match and calling the
 * same-named handler on target. All three methods share the inherited invoke flag: the consume
 * methods forward nothing while it is false, and bindEvent is the shown code that sets it true.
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
import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs;
import com.yy.mobile.plugin.main.events.IGiftUIListener_onGiftStateIconChangeNotify_EventArgs;
import com.yy.mobile.plugin.main.events.IOrderClient_isAnchorOpenPromoteSale_EventArgs;

public class OnLineBusinessAccess$$EventBinder extends EventProxy<OnLineBusinessAccess> {
    /**
     * Forwards a default-bus event only while invoke is true. The checks are separate ifs rather
     * than else-if, so an object matching several listed types would reach each matching handler
     * in the order written. An object matching none of them is ignored without error.
     */
    public void projectEventConsume(Object e) {
        if (this.invoke.get()) {
            if (e instanceof IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
                target.onJoinChannelSuccess((IChannelLinkClient_onJoinChannelSuccess_EventArgs) e);
            }
            if (e instanceof IChannelLinkClient_leaveCurrentChannel_EventArgs) {
                target.leaveCurrentChannel((IChannelLinkClient_leaveCurrentChannel_EventArgs) e);
            }
            if (e instanceof IChannelLinkClient_updateCurrentChannelInfo_EventArgs) {
                target.updateCurrentChannelInfo((IChannelLinkClient_updateCurrentChannelInfo_EventArgs) e);
            }
            if (e instanceof IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
                target.updateCurrentChannelMicQueue((IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) e);
            }
            if (e instanceof IChatEmotionClient_onChatInputSwitch_EventArgs) {
                target.onChatInputSwitch((IChatEmotionClient_onChatInputSwitch_EventArgs) e);
            }
            if (e instanceof IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs) {
                target.onLianMaiSwitchChanged((IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs) e);
            }
            if (e instanceof IGiftUIListener_onGiftStateIconChangeNotify_EventArgs) {
                target.onGiftStateIconChangeNotify((IGiftUIListener_onGiftStateIconChangeNotify_EventArgs) e);
            }
            // An IOrderClient_isAnchorOpenPromoteSale_EventArgs reaches this test after the seven
            // above it and, unless it is also an instance of one of those types, triggers only
            // target.isAnchorOpenPromoteSale.
            if (e instanceof IOrderClient_isAnchorOpenPromoteSale_EventArgs) {
                target.isAnchorOpenPromoteSale((IOrderClient_isAnchorOpenPromoteSale_EventArgs) e);
            }
        }
    }

    /**
     * Same gate and dispatch pattern as projectEventConsume. The nine types tested here are
     * exactly the nine that bindEvent subscribes on the plugin bus with mPluginConsumer.
     */
    public void pluginEventConsume(Object e) {
        if (this.invoke.get()) {
            if (e instanceof IOLBusinessClient_openGoodsInfoWebByToast_EventArgs) {
                target.openGoodsInfoWebByToast((IOLBusinessClient_openGoodsInfoWebByToast_EventArgs) e);
            }
            if (e instanceof IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs) {
                target.onReceiveGoodsSubscribeMsg((IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs) e);
            }
            if (e instanceof IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs) {
                target.onReceiveUserBrowseGoodsMsg((IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs) e);
            }
            if (e instanceof IBusinessClient_onReceiveBusinessPermission_EventArgs) {
                target.onReceiveBusinessPermission((IBusinessClient_onReceiveBusinessPermission_EventArgs) e);
            }
            if (e instanceof IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs) {
                target.onReceiveGoodsResposeLiveRoom((IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs) e);
            }
            if (e instanceof IBusinessClient_onReceiveShelvesList_EventArgs) {
                target.onReceiveShelvesList((IBusinessClient_onReceiveShelvesList_EventArgs) e);
            }
            if (e instanceof IOLBusinessClient_onLeftMargin_EventArgs) {
                target.onLeftMargin((IOLBusinessClient_onLeftMargin_EventArgs) e);
            }
            if (e instanceof ICommonTipClient_onHideOtherTips_EventArgs) {
                target.onHideOtherTips((ICommonTipClient_onHideOtherTips_EventArgs) e);
            }
            if (e instanceof IBusinessClient_onOffShelvesBC_EventArgs) {
                target.onOffShelvesBC((IBusinessClient_onOffShelvesBC_EventArgs) e);
            }
        }
    }

    /**
     * compareAndSet(false, true) lets a call proceed only while invoke is false. A repeated call
     * while already bound returns at once without replacing target, which would otherwise
     * subscribe every type a second time.
     */
    @Override
    public void bindEvent(OnLineBusinessAccess target) {
        if (this.invoke.compareAndSet(false, true)) {
            // target is assigned before any subscription is created, so no event arriving through
            // these subscriptions can find target unset by this call.
            this.target = target;
            // Each register call on the default bus returns a stream that is subscribed with
            // mProjectConsumer, and the Disposable goes into mSniperDisposableList. Most calls
            // pass two boolean flags after the class, while the registrations for
            // updateCurrentChannelInfo and onChatInputSwitch pass one; what the flags do is
            // decided inside RxBus.
            this.mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelSuccess_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelInfo_EventArgs.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IChatEmotionClient_onChatInputSwitch_EventArgs.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IGiftUIListener_onGiftStateIconChangeNotify_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(RxBus.getDefault().register(IOrderClient_isAnchorOpenPromoteSale_EventArgs.class, true, true).subscribe(this.mProjectConsumer));
            // Each plugin-bus registration repeats the lookup of "plugin_pluginunionlive" and is
            // skipped when the result is null or not an RxBus, so with no such bus only the eight
            // default-bus subscriptions exist. The lookup runs up to three times for each
            // registration.
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IOLBusinessClient_openGoodsInfoWebByToast_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IBusinessClient_onReceiveBusinessPermission_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IBusinessClient_onReceiveShelvesList_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IOLBusinessClient_onLeftMargin_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(ICommonTipClient_onHideOtherTips_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
            }
            // Inverted form of the same guard: when the plugin bus is missing, the method returns
            // here instead of skipping one block. That is equivalent only because the
            // onOffShelvesBC registration below is the last statement, so any registration
            // appended after it would also be skipped when the bus is missing.
            if (EventApi.getPluginBus("plugin_pluginunionlive") == null || !(EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                return;
            }
            // Ninth plugin-bus subscription, reached only when the lookup just above yielded a
            // non-null RxBus.
            this.mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(IBusinessClient_onOffShelvesBC_EventArgs.class, true, true).subscribe(this.mPluginConsumer));
        }
    }
}
