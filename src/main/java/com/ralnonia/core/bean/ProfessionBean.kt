/*
 * Serializable tree: each value and remark entry nests its own child entries.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class ProfessionBean(
    var value: String,
    var remark: String,
    var childList: ArrayList<ProfessionBean>
) : Serializable
