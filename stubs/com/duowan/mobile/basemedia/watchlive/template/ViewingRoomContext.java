package com.duowan.mobile.basemedia.watchlive.template;

/** Stand-in for the host's live-room template: the room the user is viewing. */
public class ViewingRoomContext {
}
