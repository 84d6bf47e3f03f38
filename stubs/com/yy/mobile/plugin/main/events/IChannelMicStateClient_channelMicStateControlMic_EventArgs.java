package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateControlMic_EventArgs {
    private final boolean isControlMicMic;
    private final long time;

    public IChannelMicStateClient_channelMicStateControlMic_EventArgs(boolean isControlMicMic, long time) {
        this.isControlMicMic = isControlMicMic;
        this.time = time;
    }

    public boolean getIsControlMicMic() {
        return isControlMicMic;
    }

    public long getTime() {
        return time;
    }
}
