/*
 * Holds certificate image, share texts, user avatar and name, and a jump URL.
 */
package com.ralnonia.core.bean

data class BeautyCertificateBean(
    val certImg: String,
    val shareTitleWords: String,
    val certContextWords: String,
    val avatar: String,
    val userName: String,
    val goddessCertId: String,
    val wxJumpUrl: String
)
