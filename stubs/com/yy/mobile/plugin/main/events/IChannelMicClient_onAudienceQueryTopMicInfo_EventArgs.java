package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs {
    private final java.util.List<com.yymobile.core.channel.micinfo.MicTopInfo> micTopInfos;

    public IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs(java.util.List<com.yymobile.core.channel.micinfo.MicTopInfo> micTopInfos) {
        this.micTopInfos = micTopInfos;
    }

    public java.util.List<com.yymobile.core.channel.micinfo.MicTopInfo> getMicTopInfos() {
        return micTopInfos;
    }
}
