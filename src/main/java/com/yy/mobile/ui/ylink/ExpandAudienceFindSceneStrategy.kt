/*
 * Finds the viewing scene for a channel on the MEIPAI and VIVO flavors by passing the request to a
 * FindSceneStrategyDelegate core. If no delegate is registered, the caller gets a Flowable that
 * fails with a RuntimeException instead of an exception thrown at call time.
 */
package com.yy.mobile.ui.ylink

import com.duowan.mobile.basemedia.watchlive.template.FindSceneStrategy
import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam
import com.duowan.mobile.basemedia.watchlive.template.IViewScene
import com.duowan.mobile.basemedia.watchlive.template.ViewingRoomContext
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.VIVO
import com.yymobile.core.ICoreManagerBase
import io.reactivex.Flowable

@SpdtActual([MEIPAI::class, VIVO::class])
class ExpandAudienceFindSceneStrategy : FindSceneStrategy {

    override fun ViewingRoomContext.findScene(param: IChannelBaseParam): Flowable<IViewScene<IChannelBaseParam>> {
        // The delegate is looked up on every call, so one registered later is still found; the
        // extension receiver is passed on as a plain argument.
        return ICoreManagerBase.getCore(FindSceneStrategyDelegate::class.java)?.findScene(this, param)
            ?: Flowable.error(RuntimeException("Plugin Strategy load fail!"))
    }

    /**
     * Contract for the core that performs the scene lookup; it takes the context explicitly rather
     * than as an extension receiver.
     */
    interface FindSceneStrategyDelegate {
        fun findScene(context: ViewingRoomContext, param: IChannelBaseParam): Flowable<IViewScene<IChannelBaseParam>>
    }
}
