/*
 * Each channel returns its IEntProtocol class for ending the treasure chest.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.yymobile.core.ent.protos.IEntProtocol

/**
 * Description: 宝箱结束协议的类型，各渠道各自实现
 * <p>
 */
interface SpdtTerminateProtocol {
    fun <T : IEntProtocol> getProtocolClass(): Class<T>
}
