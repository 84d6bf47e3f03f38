/*
 * Builds the treasure-chest URL provider for the current Spdt flavor: LAOTIE and MEIPAI get
 * DefaultTreasureChestUrl, VIVO and XIAOMI get their own providers, and anything else gets null.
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
class `SpdtTreasureChestUrl$$SpdtFactory`: SpdtExpectToActualFactory<SpdtTreasureChestUrl?> {
    override fun create(): SpdtTreasureChestUrl? {
        val curr = Spdt.currentFlavor()
        // Each call creates a new provider, so callers that need one shared instance must keep it
        // themselves.
        return when(curr.javaClass) {
            // LAOTIE and MEIPAI receive empty init and pre-init URLs.
            LAOTIE::class.java -> DefaultTreasureChestUrl()
            MEIPAI::class.java -> DefaultTreasureChestUrl()
            VIVO::class.java -> VivoTreasureChestUrl()
            XIAOMI::class.java -> XiaomiTreasureChestUrl()
            else -> null
        }
    }
}
