package com.ralnonia.core.bean

/**
 * 颜值测评状态Bean
 * @property appearanceStatus Boolean  颜值测评结果的状态
 * @property resultPage String   颜值测评的设置信息
 */
data class RalnoniaCheckStatusBean(
    val appearanceStatus: Boolean,
    val resultPage: String
)
