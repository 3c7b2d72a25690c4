/*
 * Reason entry whose code and label have defaults, while isCheck must always be passed and can
 * change.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class LogoutReasonBean(
    val code: Int = 0,
    val label: String = "",//注销原因描述
    var isCheck: Boolean,
) : Serializable
