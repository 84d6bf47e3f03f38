package com.yy.mobile.ui.subscribebroadcast;

/**
 * Core handed in by the host: told when the user has followed someone from the plug-in, so the
 * follow can be announced.
 */
public interface ISubscribeBroadcastCore {
    /**
     * The uid is passed as a decimal string; uid 200 arrives as "200".
     */
    void subscribeSuccessFeedBack(String anchorUid);
}
