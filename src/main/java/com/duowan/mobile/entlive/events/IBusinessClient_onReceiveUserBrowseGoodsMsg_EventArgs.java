/*
 * Carries no data; the class itself is the signal receivers match on.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_onReceiveUserBrowseGoodsMsg_EventArgs {
}
