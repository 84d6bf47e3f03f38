package com.duowan.mobile.basemedia.watchlive.template;

/** Stand-in for the host's live-room template: the parameters a channel was entered with. */
public interface IChannelBaseParam {
}
