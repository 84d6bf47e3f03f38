/*
 * Carries no data; receivers react to the event type only.
 */
package com.duowan.mobile.entlive.events;

public class IDanmuViewBasicClient_onClickSwitchDanmuStatus_EventArgs {
}
