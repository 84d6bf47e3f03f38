/*
 * Routes RxBus events to the matching handler methods of LianmaiLayoutChangeSequenceForAnchor.
 * bindEvent subscribes the inherited consumer to three event types and keeps each subscription in
 * the inherited disposable list. Every delivered event then reaches projectEventConsume, which
 * dispatches it by runtime type. Dispatch happens only while the invoke flag is true, so events
 * that arrive while it is false are dropped.
 */
package com.yy.mobile.ui.lianmai.layoutchangemanager;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;

public class LianmaiLayoutChangeSequenceForAnchor$$EventBinder extends EventProxy<LianmaiLayoutChangeSequenceForAnchor> {


    /**
     * The three instanceof checks are independent, so an object matching none of the types reaches
     * no handler.
     */
    public void projectEventConsume(Object event) {
        if (invoke.get()) {
            {
                if (event instanceof com.yy.mobile.sdkwrapper.flowmanagement.event.audience.playstatus.AudienceVideoPlayStatusEvent) {
                    target.onAudiencePlayStatusChange((com.yy.mobile.sdkwrapper.flowmanagement.event.audience.playstatus.AudienceVideoPlayStatusEvent) event);
                }
            }
            {
                if (event instanceof com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStart_EventArgs) {
                    target.onLianMaiLiveStart((com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStart_EventArgs) event);
                }
            }
            {
                if (event instanceof com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStop_EventArgs) {
                    target.onLianMaiLiveStop((com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStop_EventArgs) event);
                }
            }
        }
    }

    /**
     * 订阅的事件列表
     *
     * @param target 目标
     */
    @Override
    public void bindEvent(LianmaiLayoutChangeSequenceForAnchor target) {
        // compareAndSet lets binding succeed only once while the flag stays true: a second
        // bindEvent call, even with another target, keeps the first target and subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;

            mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.sdkwrapper.flowmanagement.event.audience.playstatus.AudienceVideoPlayStatusEvent.class, true).subscribe(mProjectConsumer));
            // The two lianmai subscriptions get an extra true argument; their target handlers are
            // the ones annotated sync = true.
            mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStart_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStop_EventArgs.class, true, true).subscribe(mProjectConsumer));
        }
    }


}
