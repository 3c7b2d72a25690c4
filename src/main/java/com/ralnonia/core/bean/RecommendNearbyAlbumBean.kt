/*
 * Mutable album record whose fields all have defaults, so it builds without arguments.
 */
package com.ralnonia.core.bean

data class RecommendNearbyAlbumBean(
    var albumNum: Int = 0,
    var sureAlbumNum: Int = 0,
    var avatar: String = "",
    var isShowBlocks: Boolean = false
)
