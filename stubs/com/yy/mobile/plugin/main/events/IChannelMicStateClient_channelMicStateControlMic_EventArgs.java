package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateControlMic_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final boolean isControlMicMic;
    private final long time;
    private final com.yymobile.core.channel.AdminInfo admin;

    public IChannelMicStateClient_channelMicStateControlMic_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, boolean isControlMicMic, long time, com.yymobile.core.channel.AdminInfo admin) {
        this.channelInfo = channelInfo;
        this.isControlMicMic = isControlMicMic;
        this.time = time;
        this.admin = admin;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public boolean getIsControlMicMic() {
        return isControlMicMic;
    }

    public long getTime() {
        return time;
    }

    public com.yymobile.core.channel.AdminInfo getAdmin() {
        return admin;
    }
}
