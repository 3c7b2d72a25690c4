/*
 * Holds one trend's id, path, province and praise count, all nullable.
 */
package com.ralnonia.core.bean

data class HotDynamicBean(
    val trendsId:Int?,
    val trendsPath:String?,
    val province:String?,
    val praiseNum:Int?
)
