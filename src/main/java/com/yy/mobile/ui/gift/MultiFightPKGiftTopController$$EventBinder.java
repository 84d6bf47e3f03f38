/*
 * Forwards RxBus events to MultiFightPKGiftTopController. Only the first bindEvent takes effect:
 * it stores the target and subscribes mProjectConsumer to five event types on the default RxBus,
 * keeping each Disposable in mSniperDisposableList. projectEventConsume sends each event to the
 * target's matching handler by type, but only while the invoke flag is set.
 */
package com.yy.mobile.ui.gift;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.plugin.main.events.IProfileClient_onRequestProfile_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.ISubscribeClient_onUnSubscribeResult_EventArgs;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;

/**
 * Routes the five bus events to MultiFightPKGiftTopController while it is bound.
 */
public class MultiFightPKGiftTopController$$EventBinder extends EventProxy<MultiFightPKGiftTopController> {
    /**
     * The checks are separate ifs, not else-if, so an event matching more than one type reaches
     * each matching handler.
     */
    public void projectEventConsume(Object event) {
        // Events that arrive while invoke is false are dropped, not queued.
        if (invoke.get()) {
            if (event instanceof ISubscribeClient_onSubscribeResult_EventArgs) {
                target.onSubscribeResult((ISubscribeClient_onSubscribeResult_EventArgs) event);
            }
            if (event instanceof ISubscribeClient_onUnSubscribeResult_EventArgs) {
                target.onUnSubscribeResult((ISubscribeClient_onUnSubscribeResult_EventArgs) event);
            }
            if (event instanceof IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs) {
                target.onQueryBookAnchorBatchResult((IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs) event);
            }
            if (event instanceof IProfileClient_onRequestProfile_EventArgs) {
                target.onRequestProfile((IProfileClient_onRequestProfile_EventArgs) event);
            }
            if (event instanceof IUserClient_onRequestDetailUserInfo_EventArgs) {
                target.onRequestDetailUserInfo((IUserClient_onRequestDetailUserInfo_EventArgs) event);
            }
        }
    }

    @Override
    public void bindEvent(MultiFightPKGiftTopController target) {
        // compareAndSet lets only the first call bind. A second call while bound neither adds
        // subscriptions nor replaces the target.
        if (invoke.compareAndSet(false, true)) {
            // The target is stored before any subscription, so an event delivered at once already
            // finds it.
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(ISubscribeClient_onSubscribeResult_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ISubscribeClient_onUnSubscribeResult_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IProfileClient_onRequestProfile_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IUserClient_onRequestDetailUserInfo_EventArgs.class, true, true).subscribe(mProjectConsumer));
        }
    }
}
