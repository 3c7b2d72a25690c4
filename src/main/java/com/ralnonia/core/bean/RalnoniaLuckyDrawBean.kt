package com.ralnonia.core.bean

/**
 * 颜值抽奖返回的bean
 * @property luckyDrawUrl String 抽奖的网址链接
 * @property isFirstShare Boolean  是否是首次分享
 */
data class RalnoniaLuckyDrawBean(
    val luckyDrawUrl: String,
    val isFirstShare: Boolean
)
