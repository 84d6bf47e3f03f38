/*
 * Event payload holding one list of ChatFastSpeech items. The list is stored as passed, with no
 * copy or null check, and getSpeechList returns that same list.
 */
package com.duowan.mobile.entlive.events;

public class IChatEmotionClient_onGetSpeechList_EventArgs {
    private final java.util.List<com.yy.mobile.liveapi.chatemotion.data.ChatFastSpeech> speechList;

    public IChatEmotionClient_onGetSpeechList_EventArgs(java.util.List<com.yy.mobile.liveapi.chatemotion.data.ChatFastSpeech> speechList) {
        this.speechList = speechList;
    }

    public java.util.List<com.yy.mobile.liveapi.chatemotion.data.ChatFastSpeech> getSpeechList() {
        return speechList;
    }
}
