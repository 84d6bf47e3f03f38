package com.yy.mobile.liveapi.chatemotion.data;

import java.util.List;

/** Stand-in for the host app's quick-speech group: a list of hot words. */
public class ChatFastSpeech {
    public List<String> words;

    public ChatFastSpeech(List<String> words) {
        this.words = words;
    }
}
