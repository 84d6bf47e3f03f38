package com.yymobile.core.basechannel.event;

/** Stand-in for the host app's event class: carries what the poster gives, read by the plug-in's handlers. */
public class ChannelMicKickEvent {
}
