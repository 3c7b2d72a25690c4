package com.ralnonia.core.bean

/**
 * 动态图片预览列表指示器数据bean
 */
data class DynamicDetailGalleryIndicatorBean(var isCheck: Boolean = false)
