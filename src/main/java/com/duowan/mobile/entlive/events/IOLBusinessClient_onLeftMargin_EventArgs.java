/*
 * Carries no data; the event type alone is the message.
 */
package com.duowan.mobile.entlive.events;

public class IOLBusinessClient_onLeftMargin_EventArgs {
}
