/*
 * Vivo-flavor actual of SpdtTerminateProtocol, naming the vivo treasure chest end protocol class.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.treasurechest.protocol.VivoTreasureTerminateProtocol
import com.yymobile.core.ent.protos.IEntProtocol

@SpdtActual([VIVO::class])
class VivoTerminateProtocol : SpdtTerminateProtocol {
    override fun <T : IEntProtocol> getProtocolClass(): Class<T> {
        // Unchecked cast: whatever T is inferred, the same class object is returned.
        return VivoTreasureTerminateProtocol::class.java as Class<T>
    }
}
