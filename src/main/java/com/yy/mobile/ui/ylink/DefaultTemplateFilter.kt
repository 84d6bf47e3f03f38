/*
 * Filters templates for the XIAOMI, LAOTIE and VIVO flavors by checking each id against the
 * union-supported template collection held by TemplateSelector.
 */
package com.yy.mobile.ui.ylink

import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.XIAOMI

/**
 * Description: 默认的模板过滤
 * <p>
 */
@SpdtActual([XIAOMI::class, LAOTIE::class, VIVO::class])
class DefaultTemplateFilter: SpdtTemplateFilter {
    override fun templateFilter(templateId: String): Boolean {
        val unionSupportTemplate = TemplateSelector.getInstance().unionSupportTemplate
        // Returns true when the id is absent from the collection and false when it is present.
        return !unionSupportTemplate.contains(templateId)
    }
}
