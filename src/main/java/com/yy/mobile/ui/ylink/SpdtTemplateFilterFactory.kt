/*
 * Builds the template filter for the current Spdt flavor: MEIPAI gets MeipaiTemplateFilter,
 * XIAOMI, LAOTIE and VIVO share DefaultTemplateFilter, and any other flavor gets null.
 */
package com.yy.mobile.ui.ylink

import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtExpectToActualFactory
import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.XIAOMI

@SpdtKeep
class `SpdtTemplateFilter$$SpdtFactory`: SpdtExpectToActualFactory<SpdtTemplateFilter?> {
    override fun create(): SpdtTemplateFilter? {
        val curr = Spdt.currentFlavor()
        // Exact class comparison means only these four flavor classes match; every call returns a
        // new filter.
        return when(curr.javaClass) {
            XIAOMI::class.java -> DefaultTemplateFilter()
            LAOTIE::class.java -> DefaultTemplateFilter()
            MEIPAI::class.java -> MeipaiTemplateFilter()
            VIVO::class.java -> DefaultTemplateFilter()
            else -> null
        }
    }
}
