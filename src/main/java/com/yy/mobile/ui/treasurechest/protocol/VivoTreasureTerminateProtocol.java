package com.yy.mobile.ui.treasurechest.protocol;

import com.yymobile.core.ent.protos.IEntProtocol;

/**
 * 宝箱结束协议（vivo渠道）
 */
public class VivoTreasureTerminateProtocol implements IEntProtocol {
}
