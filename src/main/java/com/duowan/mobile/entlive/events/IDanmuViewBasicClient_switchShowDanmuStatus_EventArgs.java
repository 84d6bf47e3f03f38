/*
 * Event payload with one boolean, isShow, fixed at construction and read through getIsShow.
 */
package com.duowan.mobile.entlive.events;

public class IDanmuViewBasicClient_switchShowDanmuStatus_EventArgs {
    private final boolean isShow;

    public IDanmuViewBasicClient_switchShowDanmuStatus_EventArgs(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }
}
