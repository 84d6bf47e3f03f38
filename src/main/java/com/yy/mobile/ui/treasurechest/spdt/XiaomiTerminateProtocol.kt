/*
 * Supplies the protocol class for the treasure-chest terminate message on the XIAOMI, LAOTIE and
 * MEIPAI flavors, all of which share one class.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.yy.mobile.ui.treasurechest.protocol.XiaomiTreasureTerminateProtocol
import com.yymobile.core.ent.protos.IEntProtocol

@SpdtActual([XIAOMI::class, LAOTIE::class, MEIPAI::class])
class XiaomiTerminateProtocol: SpdtTerminateProtocol {
    override fun <T: IEntProtocol> getProtocolClass(): Class<T> {
        // Returns XiaomiTreasureTerminateProtocol's class whatever T the caller names; because of
        // erasure the cast is unchecked and is not verified here.
        return XiaomiTreasureTerminateProtocol::class.java as Class<T>
    }
}
