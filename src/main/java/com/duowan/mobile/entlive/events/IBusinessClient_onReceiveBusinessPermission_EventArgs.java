/*
 * Carries no data; its type alone tells receivers the event happened.
 */
package com.duowan.mobile.entlive.events;

public class IBusinessClient_onReceiveBusinessPermission_EventArgs {
}
