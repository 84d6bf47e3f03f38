package com.yy.mobile.liveapi.chatemotion.uicore;

import com.duowan.mobile.entlive.events.IChatEmotionClient_onGetSpeechList_EventArgs;
import com.yy.mobile.liveapi.chatemotion.data.ChatFastSpeech;
import com.yymobile.core.HostReplies;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's chat core: the quick-speech groups the host sets, answered with
 * {@link IChatEmotionClient_onGetSpeechList_EventArgs}; chat is refused with the reason set, if any.
 */
public class ChatEmotionCoreImpl implements IChatEmotionCore {
    private final List<ChatFastSpeech> mSpeechList = new ArrayList<>();
    private String mInvalidChatReason;

    public void setSpeechList(List<ChatFastSpeech> speechList) {
        mSpeechList.clear();
        mSpeechList.addAll(speechList);
    }

    public void setInvalidChatReason(String reason) {
        mInvalidChatReason = reason;
    }

    @Override
    public void getQuickSpeech() {
        HostReplies.answer(new IChatEmotionClient_onGetSpeechList_EventArgs(new ArrayList<>(mSpeechList)));
    }

    @Override
    public String getErrorResultForInvalidChat() {
        return mInvalidChatReason;
    }
}
