/*
 * Marks one sectioned-list entry as a header or an item, carrying a header string and an optional
 * T.
 */
package com.ralnonia.core.bean

import com.chad.library.adapter.base.entity.SectionEntity

class HeaderBean<T>(isHeader: Boolean, header: String, bean: T?) : SectionEntity {
    override val isHeader: Boolean = isHeader
    val header: String = header
    val bean:T? = bean
}
