/*
 * Process-wide singleton holding the union-supported template ids; the list starts empty and any
 * caller may replace it.
 */
package com.yy.mobile.ui.ylink

/**
 * Description: 联运支持的模板列表
 * <p>
 */
class TemplateSelector private constructor() {
    var unionSupportTemplate: List<String> = emptyList()

    companion object {
        private val INSTANCE = TemplateSelector()

        @JvmStatic
        fun getInstance(): TemplateSelector = INSTANCE
    }
}
