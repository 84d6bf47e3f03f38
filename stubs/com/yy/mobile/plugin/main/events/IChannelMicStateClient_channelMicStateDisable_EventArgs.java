package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelMicStateClient_channelMicStateDisable_EventArgs {
    private final boolean isDisableMic;

    public IChannelMicStateClient_channelMicStateDisable_EventArgs(boolean isDisableMic) {
        this.isDisableMic = isDisableMic;
    }

    public boolean getIsDisableMic() {
        return isDisableMic;
    }
}
