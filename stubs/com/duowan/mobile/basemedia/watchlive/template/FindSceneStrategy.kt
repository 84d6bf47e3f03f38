package com.duowan.mobile.basemedia.watchlive.template

import io.reactivex.Flowable

/** Stand-in for the host's live-room template: finds the scene to show for a channel. */
interface FindSceneStrategy {
    fun ViewingRoomContext.findScene(param: IChannelBaseParam): Flowable<IViewScene<IChannelBaseParam>>
}
