/*
 * Builds the terminate-protocol provider for the current Spdt flavor. VIVO gets
 * VivoTerminateProtocol, while XIAOMI, LAOTIE and MEIPAI share XiaomiTerminateProtocol; any
 * unlisted flavor gets null.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtExpectToActualFactory
import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.XIAOMI

@SpdtKeep
class `SpdtTerminateProtocol$$SpdtFactory`: SpdtExpectToActualFactory<SpdtTerminateProtocol?> {
    override fun create(): SpdtTerminateProtocol? {
        val curr = Spdt.currentFlavor()
        // Compares exact runtime classes, so only the four listed flavor classes produce a
        // provider; a fresh object is returned on every call.
        return when(curr.javaClass) {
            XIAOMI::class.java -> XiaomiTerminateProtocol()
            LAOTIE::class.java -> XiaomiTerminateProtocol()
            MEIPAI::class.java -> XiaomiTerminateProtocol()
            VIVO::class.java -> VivoTerminateProtocol()
            else -> null
        }
    }
}
