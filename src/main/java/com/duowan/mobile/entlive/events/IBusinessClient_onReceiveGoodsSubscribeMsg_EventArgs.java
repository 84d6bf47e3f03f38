/*
 * Carries no data; receivers act on the event type alone.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_onReceiveGoodsSubscribeMsg_EventArgs {
}
