package com.yy.mobile.ui.treasurechest.protocol;

import com.yymobile.core.ent.protos.IEntProtocol;

/**
 * 宝箱结束协议（小米、老铁、美拍渠道）
 */
public class XiaomiTreasureTerminateProtocol implements IEntProtocol {
}
