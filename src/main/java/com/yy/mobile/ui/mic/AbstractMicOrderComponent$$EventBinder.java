/*
 * Routes bus events of 35 distinct classes to matching handler methods on an
 * AbstractMicOrderComponent. bindEvent stores the component as target. For each event class it
 * then registers with the RxBus singleton, subscribes the shared consumer mProjectConsumer, and
 * keeps the resulting handle in mSniperDisposableList. projectEventConsume takes an event object,
 * checks the shared invoke flag, and tests the event against each class in turn, casting it and
 * calling the handler whose parameter type matches. Dispatch does nothing while invoke is false,
 * and bindEvent is the only code here that sets it, so binding must come before any event can
 * reach the component.
 */
package com.yy.mobile.ui.mic;

import com.yy.mobile.RxBus;

/**
 * The binder is typed on the component class, so the inherited target field can call the
 * component's handler methods without casts. The instanceof checks and the register calls must
 * name the same event classes. A class that is registered but has no branch reaches no handler. A
 * class that has a branch but is not registered is never delivered by these subscriptions.
 */
public class AbstractMicOrderComponent$$EventBinder extends com.yy.android.sniper.api.event.EventProxy<com.yy.mobile.ui.mic.AbstractMicOrderComponent> {
  /**
   * The event arrives as Object because one consumer serves all 35 subscriptions, and only the
   * instanceof tests below recover its concrete type. A null event fails every instanceof check,
   * so it calls nothing.
   */
  public void projectEventConsume(Object event) {
    // While the flag is false, every event is dropped without touching target. Events that arrive
    // before bindEvent sets the flag, or after other code clears it, therefore never reach the
    // component.
    if(invoke.get()) {
      // The checks are separate if statements, not an else-if chain, so every event is tested
      // against every listed class. An event whose class extends or implements more than one
      // listed type would reach each matching handler, in the order written here. Each cast runs
      // only after its own instanceof test passes, so it cannot throw ClassCastException.
      if (event instanceof com.duowan.mobile.entlive.events.AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs) {
        target.onAnchorLunMaiAuth((com.duowan.mobile.entlive.events.AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs) {
        target.onQueryBookAnchorBatchResult((com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs) event);
      }

      // Each handler name in this run repeats the suffix of its event class. Keep that pairing
      // when adding a type, so that a branch calling the wrong handler stands out.
      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs) {
        target.onChannelCurrentLoginRolers((com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs) {
        target.onChannelRolesChange((com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onDisableAllText_EventArgs) {
        target.onDisableAllText((com.yy.mobile.plugin.main.events.IChannelLinkClient_onDisableAllText_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs) {
        target.onForbiddenUserText((com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onGetUserPermRes_EventArgs) {
        target.onGetUserPermRes((com.yy.mobile.plugin.main.events.IChannelLinkClient_onGetUserPermRes_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        target.onJoinChannelSuccess((com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelExist_EventArgs) {
        target.onRequestJoinChannelExist((com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelExist_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs) {
        target.updateCurrentChannelInfo((com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) {
        target.updateCurrentChannelMicQueue((com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs) {
        target.onAudienceQueryTopMicInfo((com.yy.mobile.plugin.main.events.IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs) event);
      }

      // The branches from here through the add-mic failure branch handle the mic state client's
      // events. Adding a new one needs both a branch here and a register call in bindEvent with
      // the same class.
      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs) {
        target.channelMicMutiReplyMutiInvi((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateControlMic_EventArgs) {
        target.channelMicStateControlMic((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateControlMic_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDisable_EventArgs) {
        target.channelMicStateDisable((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDisable_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDragAddMic_EventArgs) {
        target.channelMicStateDragAddMic((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDragAddMic_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstAddMic_EventArgs) {
        target.channelMicStateFirstAddMic((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstAddMic_EventArgs) event);
      }

      // The three clock-update events are distinct classes with distinct handlers. Because each
      // check is exact on its class, none of them falls through to another's handler.
      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs) {
        target.channelMicStateFirstMicStopTenUpdateClock((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopUpdateClock_EventArgs) {
        target.channelMicStateFirstMicStopUpdateClock((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopUpdateClock_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs) {
        target.channelMicStateFirstMicUpdateClock((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateMicTurn_EventArgs) {
        target.channelMicStateMicTurn((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateMicTurn_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisClear_EventArgs) {
        target.channelMicStateisClear((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisClear_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisColse_EventArgs) {
        target.channelMicStateisColse((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisColse_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisLeave_EventArgs) {
        target.channelMicStateisLeave((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisLeave_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMuti_EventArgs) {
        target.channelMicStateisMuti((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMuti_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMutiList_EventArgs) {
        target.channelMicStateisMutiList((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMutiList_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs) {
        target.channelMicStateisOpen((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs) {
        target.channelMicaddMicOperaFailed((com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs) event);
      }

      // Voice, connectivity, lian-mai and subscribe events are dispatched exactly like the channel
      // events. One shared consumer feeds this method no matter which register call delivered the
      // event.
      if (event instanceof com.yy.mobile.plugin.main.events.IChannelVoiceClient_disableVoice_EventArgs) {
        target.disableVoice((com.yy.mobile.plugin.main.events.IChannelVoiceClient_disableVoice_EventArgs) event);
      }

      // This event class is registered with the two-argument form in bindEvent, but it is routed
      // here no differently from the others.
      if (event instanceof com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs) {
        target.onConnectivityChange((com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs) {
        target.onInviteeLianMaiStateChanged((com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.ILianMaiClient_onServerRespond_EventArgs) {
        target.onServerRespond((com.yy.mobile.plugin.main.events.ILianMaiClient_onServerRespond_EventArgs) event);
      }

      // Subscribe and unsubscribe results are separate classes going to separate handlers. A
      // component that needs to react to both must implement each handler.
      if (event instanceof com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs) {
        target.onSubscribeResult((com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs) event);
      }

      if (event instanceof com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs) {
        target.onUnSubscribeResult((com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs) event);
      }

      // Here the handler name does not follow the event class name: ChannelMicKickEvent goes to
      // channelMicStateMicKickLeave. Trace this path by the event class, not the method name. It
      // is also the only event here taken from the basechannel event package.
      if (event instanceof com.yymobile.core.basechannel.event.ChannelMicKickEvent) {
        target.channelMicStateMicKickLeave((com.yymobile.core.basechannel.event.ChannelMicKickEvent) event);
      }

    }
  }

  /**
   * Binds at most once. compareAndSet(false, true) succeeds only while the flag is false, so a
   * repeated call registers nothing new and leaves the first call's target and subscriptions in
   * place. A later call with a different component is ignored without any error.
   */
  @Override
  public void bindEvent(com.yy.mobile.ui.mic.AbstractMicOrderComponent target) {
    // Setting the flag and admitting this block happen in a single step. That step both blocks
    // duplicate subscriptions from a second call and turns on dispatch in projectEventConsume.
    if(invoke.compareAndSet(false, true)) {
      // Target is assigned before any subscription exists. An event delivered as soon as a
      // register call subscribes therefore finds target already set, not null.
      this.target = target;


      // Each line asks the RxBus singleton for a stream of one event class and subscribes the
      // shared consumer. It keeps the returned handle in mSniperDisposableList so the subscription
      // can be disposed later. Nothing in this class disposes them.
      mSniperDisposableList.add(RxBus.getDefault().register(com.duowan.mobile.entlive.events.AnchorLunMaiAuthClient_onAnchorLunMaiAuth_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelCurrentLoginRolers_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onChannelRolesChange_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onDisableAllText_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onForbiddenUserText_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onGetUserPermRes_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs.class, true, true).subscribe(mProjectConsumer));


      // This call and the one for updateCurrentChannelInfo pass two arguments instead of three.
      // Keep each call's arguments as they are when editing. The flags' meaning is defined by
      // RxBus, not here, so changing a call's form could change how that event is delivered.
      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelExist_EventArgs.class, true).subscribe(mProjectConsumer));


      // This is the second two-argument registration. Any class added to the instanceof checks
      // above needs its own call somewhere in this list, and in the same form as any existing call
      // it copies.
      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs.class, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicMutiReplyMutiInvi_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateControlMic_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDisable_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateDragAddMic_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstAddMic_EventArgs.class, true, true).subscribe(mProjectConsumer));


      // The stop-ten, stop and plain clock-update events each get their own subscription. Dropping
      // one of these lines would silence only that handler, with no error at runtime.
      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopTenUpdateClock_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicStopUpdateClock_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateFirstMicUpdateClock_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateMicTurn_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisClear_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisColse_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisLeave_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMuti_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisMutiList_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IChannelVoiceClient_disableVoice_EventArgs.class, true, true).subscribe(mProjectConsumer));


      // The connectivity registration is the third and last two-argument call. Every other event
      // class here uses the three-argument form.
      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs.class, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.ILianMaiClient_onServerRespond_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs.class, true, true).subscribe(mProjectConsumer));


      mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs.class, true, true).subscribe(mProjectConsumer));


      // This is the last of the 35 registrations, matching the final instanceof branch. The order
      // here need not match the dispatch order, because each event is routed by its class, not by
      // its position.
      mSniperDisposableList.add(RxBus.getDefault().register(com.yymobile.core.basechannel.event.ChannelMicKickEvent.class, true, true).subscribe(mProjectConsumer));

    }
  }
}
