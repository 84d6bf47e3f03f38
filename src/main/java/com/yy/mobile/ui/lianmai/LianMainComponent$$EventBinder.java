/*
 * Routes five bus event types to LianMainComponent's handlers. bindEvent subscribes the inherited
 * consumer to each type once and stores the target. projectEventConsume checks an incoming event
 * against each type and calls the handler of the same name.
 */
package com.yy.mobile.ui.lianmai;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onInviteLianMai_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiAppRsp_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiTick_EventArgs;
import com.yy.mobile.plugin.main.events.ILianMaiClient_onLianMaiTimeout_EventArgs;

public class LianMainComponent$$EventBinder extends EventProxy<LianMainComponent>
{
    public void projectEventConsume(java.lang.Object event)
    {
        // Nothing is dispatched until bindEvent has set invoke, so events that arrive before
        // binding are dropped.
        if(invoke.get())
        {
            // The checks are independent ifs, not else-if, so every type test runs for each event.
            if(event instanceof ILianMaiClient_onLianMaiAppRsp_EventArgs)
            {
                target.onLianMaiAppRsp((ILianMaiClient_onLianMaiAppRsp_EventArgs)event);
            }
            if(event instanceof ILianMaiClient_onLianMaiTick_EventArgs)
            {
                target.onLianMaiTick((ILianMaiClient_onLianMaiTick_EventArgs)event);
            }
            if(event instanceof ILianMaiClient_onLianMaiTimeout_EventArgs)
            {
                target.onLianMaiTimeout((ILianMaiClient_onLianMaiTimeout_EventArgs)event);
            }
            if(event instanceof ILianMaiClient_onInviteLianMai_EventArgs)
            {
                target.onInviteLianMai((ILianMaiClient_onInviteLianMai_EventArgs)event);
            }
            if(event instanceof IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs)
            {
                target.onLianMaiSwitchChanged((IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs)event);
            }
        }
    }
    
    @Override
    public void bindEvent(LianMainComponent target)
    {
        // Only the first call while invoke is false sets the target and subscribes, so repeated
        // onEventBind calls add no duplicate subscriptions.
        if(invoke.compareAndSet(false, true))
        {
            this.target = target;
            
            // Each subscription is kept in mSniperDisposableList. All five feed the same consumer,
            // so the choice of handler happens only in projectEventConsume.
            mSniperDisposableList.add((RxBus.getDefault().register(ILianMaiClient_onLianMaiAppRsp_EventArgs.class, true, true).subscribe(mProjectConsumer)));
            mSniperDisposableList.add((RxBus.getDefault().register(ILianMaiClient_onLianMaiTick_EventArgs.class, true, true).subscribe(mProjectConsumer)));
            mSniperDisposableList.add((RxBus.getDefault().register(ILianMaiClient_onLianMaiTimeout_EventArgs.class, true, true).subscribe(mProjectConsumer)));
            mSniperDisposableList.add((RxBus.getDefault().register(ILianMaiClient_onInviteLianMai_EventArgs.class, true, true).subscribe(mProjectConsumer)));
            mSniperDisposableList.add((RxBus.getDefault().register(IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs.class, true, true).subscribe(mProjectConsumer)));
        }
    }
}
