package com.ralnonia.module_personal.bean

/**
 * 装扮中心的一个装扮（头像框或聊天气泡）
 * @param checked 列表里当前点选的一项
 * @param selected 正在使用的装扮（高亮）
 * @param locked 尚未解锁，不能使用
 */
data class DressUpBean(
    private var checked: Boolean = false,
    val selected: Boolean = false,
    val locked: Boolean = false
) {
    /**
     * checked is a constructor property, so toggling it changes equals and hashCode.
     */
    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun isHighlighted(): Boolean = selected

    fun isUsable(): Boolean = !locked
}

/** 装扮列表适配器对 [DressUpBean] 的叫法 */
typealias DressUpItem = DressUpBean
