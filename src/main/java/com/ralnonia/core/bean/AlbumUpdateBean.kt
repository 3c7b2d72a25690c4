/*
 * Carries an album id with optional order and picture type, both null by default.
 */
package com.ralnonia.core.bean

data class AlbumUpdateBean(
    var albumId: Int,
    var order: Int? = null,
    var pictureType:Int? = null
)
