/*
 * Carries no data; the event type is the entire message.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_onReceiveShelvesList_EventArgs {
}
