/*
 * Carries no data; the event's class alone is the whole signal.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_onOffShelvesBC_EventArgs {
}
