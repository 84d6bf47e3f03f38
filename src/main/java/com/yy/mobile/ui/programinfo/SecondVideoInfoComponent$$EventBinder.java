/*
 * Connects a SecondVideoInfoComponent to the event buses. bindEvent stores the target and
 * subscribes four main RxBus event types through mProjectConsumer. When the named plug-in bus
 * exists, it also subscribes one layout event type through mPluginConsumer. projectEventConsume
 * and pluginEventConsume cast each event by its type and call the matching target method. Every
 * dispatch first checks the invoke flag, so an event that reaches the binder while it is unbound
 * is dropped.
 */
package com.yy.mobile.ui.programinfo;

import com.duowan.mobile.entlive.events.ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;

/**
 * Routes the plug-in bus's layout event and the inherited main-bus events to
 * SecondVideoInfoComponent while it is bound.
 */
public class SecondVideoInfoComponent$$EventBinder extends EventProxy<SecondVideoInfoComponent> {
    public void projectEventConsume(Object event) {
        // Each type is tested separately, so an event object reaches every handler whose type it
        // matches.
        if (invoke.get()) {
            if (event instanceof IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
                target.updateCurrentChannelMicQueue((IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) event);
            }
            if (event instanceof IUserClient_onRequestDetailUserInfo_EventArgs) {
                target.onRequestDetailUserInfo((IUserClient_onRequestDetailUserInfo_EventArgs) event);
            }
            if (event instanceof IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs) {
                target.onQueryBookAnchorBatchResult((IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs) event);
            }
            if (event instanceof ISubscribeClient_onSubscribeResult_EventArgs) {
                target.onSubscribeResult((ISubscribeClient_onSubscribeResult_EventArgs) event);
            }
        }
    }

    public void pluginEventConsume(Object event) {
        if (invoke.get()) {
            if (event instanceof ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs) {
                target.onSetSecondVideoMeasureUILocation((ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs) event);
            }
        }
    }

    @Override
    public void bindEvent(SecondVideoInfoComponent target) {
        // compareAndSet lets only the first bindEvent while unbound store the target and
        // subscribe, so a repeated call adds no duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            // Each Disposable goes into mSniperDisposableList, the binder's record of what it
            // subscribed.
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IUserClient_onRequestDetailUserInfo_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ISubscribeClient_onSubscribeResult_EventArgs.class, true, true).subscribe(mProjectConsumer));
            // If no bus is registered under that name, or it is not an RxBus, the layout event is
            // never subscribed, while the four main-bus events still are.
            if (EventApi.getPluginBus("plugin_pluginunionlive") != null && (EventApi.getPluginBus("plugin_pluginunionlive") instanceof RxBus)) {
                mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("plugin_pluginunionlive")).register(ISecondVideoInfoClient_onSetSecondVideoMeasureUILocation_EventArgs.class, true, true).subscribe(mPluginConsumer));
            }
        }
    }
}
