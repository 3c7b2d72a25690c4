/*
 * Immutable record of integral-sending and invitation settings; the image and jump URL may be
 * null.
 */
package com.ralnonia.core.bean

data class IsSendIntegralBean(
        val sendId: Int,
        val path: String,
        val sendIntegral: Boolean,
        val sendIntegralNum: Float,
        val fillInvitationCode: Boolean,
        val isOpenInvitation: Int,
        val invitationShowImage: String?,
        val jumpUrl: String?
)
