package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final int reason;
    private final int cmd;

    public IChannelMicStateClient_channelMicaddMicOperaFailed_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, int reason, int cmd) {
        this.channelInfo = channelInfo;
        this.reason = reason;
        this.cmd = cmd;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public int getReason() {
        return reason;
    }

    public int getCmd() {
        return cmd;
    }
}
