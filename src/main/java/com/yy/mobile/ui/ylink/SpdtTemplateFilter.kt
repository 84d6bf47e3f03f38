/*
 * Implementations decide per channel, from the id alone, whether to reject a template.
 */
package com.yy.mobile.ui.ylink

/**
 * Description: 模板过滤，返回true表示该模板不支持
 * <p>
 */
interface SpdtTemplateFilter {
    fun templateFilter(templateId: String): Boolean
}
