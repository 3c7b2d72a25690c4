/*
 * Immutable holder of a jump's types, target, text and media; only jumpPath can be null.
 */
package com.ralnonia.core.bean

data class JumpBean(
    val messageType: Int,
    val jumpType: Int,
    val jumpPath: String?,
    val title: String,
    val message: String,
    val trendsPhoto: String,
    val videoPath: String,
    val hasCarryToken: Int,
)
