package com.yymobile.core.channel;

/** Stand-in for the host app's channel model: the current channel's ids, mode, type and mic rules. */
public class ChannelInfo {
    public enum ChannelMode {
        Free_Mode,
        MicQueue_Mode
    }

    public enum ChannelType {
        NULL_TYPE,
        ENTERTAINMENT_TYPE
    }

    public long topSid;
    public long subSid;
    public ChannelMode channelMode;
    public ChannelType channelType = ChannelType.NULL_TYPE;
    public boolean isDisableMic;
    public boolean isControlMic;
    public boolean isGuestLimited;
    public boolean guestJoinMaixu;
    public boolean disableAllText;

    @Override
    public String toString() {
        return "ChannelInfo{" + topSid + "/" + subSid + ", " + channelMode + ", " + channelType + "}";
    }
}
