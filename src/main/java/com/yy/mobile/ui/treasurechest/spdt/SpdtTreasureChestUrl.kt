/*
 * Each channel supplies its init and pre-init treasure chest page addresses.
 */
package com.yy.mobile.ui.treasurechest.spdt

/**
 * Description: 宝箱页面的地址，各渠道各自实现
 * <p>
 */
interface SpdtTreasureChestUrl {
    fun getTreasureChestInitUrl(): String

    fun getTreasureChestPreInitUrl(): String
}
