package com.yy.mobile.ui.chatemotion.uicore;

/** Core handed in by the host: the channel's bullet-screen (danmu) state; 1 means danmu is off for the channel. */
public interface ILiveFilterCore {
    /**
     * Only the value 1 has a meaning stated here: danmu is off for the channel.
     */
    int getBulletScreenState();
}
