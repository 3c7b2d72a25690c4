/*
 * Serializable pair of an Int value and a remark; the companion defines CANNOT_REACH.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class ReportBean(
    var value: Int,
    var remark: String,
) : Serializable{
    companion object {
        const val CANNOT_REACH = 10
    }
}
