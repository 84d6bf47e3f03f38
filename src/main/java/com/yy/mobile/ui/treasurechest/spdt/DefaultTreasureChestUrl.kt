/*
 * Supplies treasure-chest init and pre-init URLs for the LAOTIE and MEIPAI flavors.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual([LAOTIE::class, MEIPAI::class])
class DefaultTreasureChestUrl: SpdtTreasureChestUrl {
    /**
     * Both getters return an empty string, never null, so callers must handle emptiness
     * themselves.
     */
    override fun getTreasureChestInitUrl(): String = ""

    override fun getTreasureChestPreInitUrl(): String = ""
}
