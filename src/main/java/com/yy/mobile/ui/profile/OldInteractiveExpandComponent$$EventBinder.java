/*
 * Routes bus events to an OldInteractiveExpandComponent. bindEvent stores the component as target
 * and subscribes one consumer on the default RxBus for ten event types. When a "Live" plugin bus
 * exists, it also subscribes a second consumer for answer-card events. Those subscriptions feed
 * projectEventConsume and pluginEventConsume, which test each event's class and call the matching
 * handler on target. An atomic invoke flag is shared by all three methods: only the first
 * bindEvent call that finds it false subscribes, and both consume methods do nothing while it is
 * false.
 */
package com.yy.mobile.ui.profile;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;

public class OldInteractiveExpandComponent$$EventBinder extends EventProxy<com.yy.mobile.ui.profile.OldInteractiveExpandComponent> {


	@Override
	public void projectEventConsume(Object arg) {
		// Drops the event unless invoke is set; bindEvent is what sets it.
		if(!invoke.get()) {
			 return;
		}
		// Each check is a separate if rather than else-if, so an argument matching several types
		// would reach every matching handler.
		if(arg instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs){
			target.onJoinChannelSuccess((com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs)arg);
		}
		if(arg instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs){
			target.leaveCurrentChannel((com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs)arg);
		}
		if(arg instanceof com.yy.mobile.plugin.main.events.IBasicFunctionClient_onSwitchSlideRedDot_EventArgs){
			target.onSwitchSlideRedDot((com.yy.mobile.plugin.main.events.IBasicFunctionClient_onSwitchSlideRedDot_EventArgs)arg);
		}
		if(arg instanceof com.duowan.mobile.entlive.events.IChatEmotionClient_onGetSpeechList_EventArgs){
			target.onGetSpeechList((com.duowan.mobile.entlive.events.IChatEmotionClient_onGetSpeechList_EventArgs)arg);
		}
		if(arg instanceof com.yy.mobile.plugin.main.events.IProfileBasicClient_showExpandBusinessLayout_EventArgs){
			target.showExpandBusinessLayout((com.yy.mobile.plugin.main.events.IProfileBasicClient_showExpandBusinessLayout_EventArgs)arg);
		}
		if(arg instanceof com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs){
			target.onChatInputSwitch((com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs)arg);
		}
		if(arg instanceof com.duowan.mobile.entlive.events.ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs){
			target.onForceSwitchScreenOrientation((com.duowan.mobile.entlive.events.ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs)arg);
		}
		if(arg instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs){
			target.updateCurrentChannelMicQueue((com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs)arg);
		}
		if(arg instanceof com.duowan.mobile.entlive.events.ITouchClearScreen_EventArgs){
			// This event type is handed to onSwipeLandScape, a handler whose name does not follow
			// the event's name.
			target.onSwipeLandScape((com.duowan.mobile.entlive.events.ITouchClearScreen_EventArgs)arg);
		}
		if(arg instanceof com.yy.mobile.plugin.main.events.IMobileLiveClient_onBasketballStateChanged_EventArgs){
			target.onBasketballStateChanged((com.yy.mobile.plugin.main.events.IMobileLiveClient_onBasketballStateChanged_EventArgs)arg);
		}
	}

	@Override
	public void pluginEventConsume(Object arg) {
		if(!invoke.get()) {
			 return;
		}
		// Answer-card state events are the only type that arrives through the plugin consumer.
		if(arg instanceof com.yymobile.core.pullperson.AnswerCardStateEventArgs){
			target.answerCardSwitch((com.yymobile.core.pullperson.AnswerCardStateEventArgs)arg);
		}
	}

	@Override	
	public void bindEvent(com.yy.mobile.ui.profile.OldInteractiveExpandComponent t) {
		// compareAndSet makes binding one-shot: a second call while already bound returns here
		// without registering again, so this proxy never delivers duplicates to the component.
		if (!invoke.compareAndSet(false, true)) {
			 return;
		}
		// Assigned before subscribing so the consume methods have a component to call once events
		// start flowing.
		this.target = t;
		// Every default-bus subscription feeds the same mProjectConsumer, and each disposable is
		// collected in mSniperDisposableList.
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs.class, true, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs.class, true, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IBasicFunctionClient_onSwitchSlideRedDot_EventArgs.class, true, true).subscribe(mProjectConsumer));
		// This type and the chat-input switch type go through the two-argument register overload,
		// unlike the three-argument calls around them.
		mSniperDisposableList.add(RxBus.getDefault().register(com.duowan.mobile.entlive.events.IChatEmotionClient_onGetSpeechList_EventArgs.class, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IProfileBasicClient_showExpandBusinessLayout_EventArgs.class, true, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs.class, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.duowan.mobile.entlive.events.ILiveComponentClient_onForceSwitchScreenOrientation_EventArgs.class, true, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs.class, true, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.duowan.mobile.entlive.events.ITouchClearScreen_EventArgs.class, true, true).subscribe(mProjectConsumer));
		mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IMobileLiveClient_onBasketballStateChanged_EventArgs.class, true, true).subscribe(mProjectConsumer));

		// The plugin bus is looked up by name and used only if it exists and is an RxBus;
		// otherwise answer-card events are not subscribed and pluginEventConsume receives nothing
		// from this proxy.
		if(EventApi.getPluginBus("Live")!=null
                    && EventApi.getPluginBus("Live") instanceof RxBus) {
            RxBus pluginBus = (RxBus)EventApi.getPluginBus("Live");
            mSniperDisposableList.add(pluginBus.register(com.yymobile.core.pullperson.AnswerCardStateEventArgs.class,true).subscribe(mPluginConsumer));
        }
	}
}
