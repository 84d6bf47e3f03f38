package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateDisable_EventArgs {
    private final com.yymobile.core.channel.ChannelInfo channelInfo;
    private final boolean isDisableMic;
    private final com.yymobile.core.channel.AdminInfo admin;

    public IChannelMicStateClient_channelMicStateDisable_EventArgs(com.yymobile.core.channel.ChannelInfo channelInfo, boolean isDisableMic, com.yymobile.core.channel.AdminInfo admin) {
        this.channelInfo = channelInfo;
        this.isDisableMic = isDisableMic;
        this.admin = admin;
    }

    public com.yymobile.core.channel.ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public boolean getIsDisableMic() {
        return isDisableMic;
    }

    public com.yymobile.core.channel.AdminInfo getAdmin() {
        return admin;
    }
}
