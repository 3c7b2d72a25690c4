package com.ralnonia.core.bean

/**
 * 动态类型标记
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
annotation class DynamicType
