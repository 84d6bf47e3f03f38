package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IProfileBasicClient_showExpandBusinessLayout_EventArgs {
    private final boolean isVisible;

    public IProfileBasicClient_showExpandBusinessLayout_EventArgs(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean getIsVisible() {
        return isVisible;
    }
}
