/*
 * Holds rankOpen, a string flag defaulting to "0", and an optional jump URL.
 */
package com.ralnonia.core.bean

data class HowTopBean(
    val rankOpen:String = "0",
    val jumpUrl:String?
)
