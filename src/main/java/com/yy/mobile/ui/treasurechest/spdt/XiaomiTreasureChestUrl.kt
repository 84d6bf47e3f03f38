/*
 * Xiaomi-flavor actual of SpdtTreasureChestUrl; both getters return fixed constants, so every call
 * yields the same address.
 */
package com.yy.mobile.ui.treasurechest.spdt

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.XIAOMI

@SpdtActual([XIAOMI::class])
class XiaomiTreasureChestUrl : SpdtTreasureChestUrl {
    override fun getTreasureChestInitUrl(): String = INIT_URL

    override fun getTreasureChestPreInitUrl(): String = PRE_INIT_URL

    /**
     * Public const values, readable without an instance.
     */
    companion object {
        const val INIT_URL = "https://treasurechest.example/xiaomi/index.html"
        const val PRE_INIT_URL = "https://treasurechest.example/xiaomi/preinit.html"
    }
}
