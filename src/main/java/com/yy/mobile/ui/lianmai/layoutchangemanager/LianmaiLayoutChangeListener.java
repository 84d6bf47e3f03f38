/*
 * Receives the start and stop callbacks that LianmaiLayoutChangeSequenceForAnchor fires after its
 * own sequencing.
 */
package com.yy.mobile.ui.lianmai.layoutchangemanager;

/**
 * 连麦开始和结束时  切换流的渲染控件
 */
public interface LianmaiLayoutChangeListener {
    void onLianmaiStart();
    void onLianmaiStop();
}
