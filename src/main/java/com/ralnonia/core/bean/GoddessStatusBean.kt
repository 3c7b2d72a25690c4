package com.ralnonia.core.bean

import java.io.Serializable

/**
 * @Description: 是否是女神认证
 */
data class GoddessStatusBean(
    val auditStatus: Int?,
    val effectTime: String?,    // 有效期
    val hasGoddessNoSubmitEffective: Boolean,
    val realAuthRemark: String = "",
    val goddessAuthRemark: String = ""
) : Serializable
