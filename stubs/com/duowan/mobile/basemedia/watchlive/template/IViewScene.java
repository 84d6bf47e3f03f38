package com.duowan.mobile.basemedia.watchlive.template;

/** Stand-in for the host's live-room template: a scene shown for a channel's parameters. */
public interface IViewScene<T extends IChannelBaseParam> {
}
