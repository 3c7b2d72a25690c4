/*
 * Pairs two visit counts, and neither has a default value.
 */
package com.ralnonia.core.bean

data class NewVisitorBean(
    var meLookNum:Int,
    var otherLookNum:Int
)
