/*
 * Delivers detail-user-info events from the RxBus to an AnchorInfoListener. bindEvent subscribes
 * the inherited consumer once, and projectEventConsume casts each matching event and calls the
 * listener's handler while invoke is true.
 */
package com.yy.mobile.ui.lianmai;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;

/**
 * Routes detail user info events from the bus to AnchorInfoListener.
 */
public class LainMainLoadingView$AnchorInfoListener$$EventBinder extends EventProxy<LainMainLoadingView.AnchorInfoListener>
    {
        public void projectEventConsume(java.lang.Object event)
        {
            if(invoke.get())
            {
                if(event instanceof IUserClient_onRequestDetailUserInfo_EventArgs)
                {
                    target.onRequestDetailUserInfo((IUserClient_onRequestDetailUserInfo_EventArgs)event);
                }
            }
        }
        
        @Override
        public void bindEvent(LainMainLoadingView.AnchorInfoListener target)
        {
            // compareAndSet lets only the first bind subscribe. target is assigned before
            // subscribing because projectEventConsume dereferences it.
            if(invoke.compareAndSet(false, true))
            {
                this.target = target;
                
                mSniperDisposableList.add((RxBus.getDefault().register(IUserClient_onRequestDetailUserInfo_EventArgs.class, true).subscribe(mProjectConsumer)));
            }
        }
    }
