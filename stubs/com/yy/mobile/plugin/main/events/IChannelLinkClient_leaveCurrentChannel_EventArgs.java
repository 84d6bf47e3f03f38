package com.yy.mobile.plugin.main.events;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class IChannelLinkClient_leaveCurrentChannel_EventArgs {
}
