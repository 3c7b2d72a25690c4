package com.ralnonia.core.bean

/**
 * 系统通知
 */
data class SystemNoticeBean(
    val noticeId: Int,
    val noticeTitle: String,
    val noticeType: String,
    val noticeContent: String,
    val status: String,
    val remark: String,
    val orderNum: Int,
    val noticeUrl: String,
    val noticePhotoUrl: String
)
