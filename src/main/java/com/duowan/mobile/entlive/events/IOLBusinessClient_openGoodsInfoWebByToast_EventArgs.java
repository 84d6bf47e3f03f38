/*
 * Carries no data; only the class is the signal.
 */
package com.duowan.mobile.entlive.events;

public class IOLBusinessClient_openGoodsInfoWebByToast_EventArgs {
}
