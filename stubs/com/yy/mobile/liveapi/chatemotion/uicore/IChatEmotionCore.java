package com.yy.mobile.liveapi.chatemotion.uicore;

/** Stand-in for the host app's chat core interface. */
public interface IChatEmotionCore {
    void getQuickSpeech();

    String getErrorResultForInvalidChat();
}
