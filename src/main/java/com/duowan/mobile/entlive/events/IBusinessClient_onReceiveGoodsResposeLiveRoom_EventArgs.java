/*
 * Carries no data; only the event's class is delivered as the signal.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_onReceiveGoodsResposeLiveRoom_EventArgs {
}
