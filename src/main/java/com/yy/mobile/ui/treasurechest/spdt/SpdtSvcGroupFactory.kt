/*
 * Builds the SVC group implementation for the flavor reported by Spdt.currentFlavor(). XIAOMI gets
 * XiaomiSvcGroup, LAOTIE, MEIPAI and VIVO share the no-op DefaultSvcGroup, and any other flavor
 * gets null.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtExpectToActualFactory
import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.XIAOMI

/**
 * Description: 创建具体处理svc事务的类
 * <p>
 */
@SpdtKeep
class `SpdtSvcGroup$$SpdtFactory`: SpdtExpectToActualFactory<SpdtSvcGroup?> {
    override fun create(): SpdtSvcGroup? {
        val curr = Spdt.currentFlavor()
        // Matches the flavor object's exact runtime class, so a subclass of a listed flavor falls
        // through to null; each call creates a new instance.
        return when(curr.javaClass) {
            XIAOMI::class.java -> XiaomiSvcGroup()
            LAOTIE::class.java -> DefaultSvcGroup()
            MEIPAI::class.java -> DefaultSvcGroup()
            VIVO::class.java -> DefaultSvcGroup()
            else -> null
        }
    }
}
