/*
 * Meipai-flavor actual of SpdtTemplateFilter; templateFilter returns false for every id, so no
 * template is refused.
 */
package com.yy.mobile.ui.ylink

import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual

/**
 * Description: 美拍不过滤模板
 * <p>
 */
@SpdtActual([MEIPAI::class])
class MeipaiTemplateFilter : SpdtTemplateFilter {
    override fun templateFilter(templateId: String): Boolean = false
}
