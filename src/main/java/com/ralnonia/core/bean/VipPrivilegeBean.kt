/*
 * Holds one VIP privilege entry: its id, sort order, path and sex.
 */
package com.ralnonia.core.bean

data class VipPrivilegeBean(
    var id: Int,
    var order: Int,
    var path: String,
    var sex: Int,
)
