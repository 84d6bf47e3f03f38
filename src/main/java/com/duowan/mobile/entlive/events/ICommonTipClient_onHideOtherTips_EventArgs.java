/*
 * Carries no data; the event's class alone is the signal.
 */
package com.duowan.mobile.entlive.events;

public class ICommonTipClient_onHideOtherTips_EventArgs {
}
