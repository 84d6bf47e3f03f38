/*
 * Follow-button callbacks. MicOrderAdapter calls the first two with the row position, its business
 * type string and 0.
 */
package com.yy.mobile.ui.mic;

import com.yymobile.core.channel.micinfo.MicTopInfo;

/**
 * 麦序列表中关注按钮的回调
 */
public interface OnSubscribeListener {
    void onSubscribeListener(int position, String businessType, int subPosition);

    void onUnSubscribeListener(int position, String businessType, int subPosition);

    boolean getConfiguration();

    void onRoleListener(int position, MicTopInfo micTopInfo);
}
