/*
 * One menu row: key, label, icon, an optional trailing icon where 0 hides it, and a flag that
 * gold-tints the row.
 */
package app.popup.menu

import androidx.annotation.DrawableRes

data class PopupWindowItemConfig constructor(
    val key: Int,
    val text: String,
    @DrawableRes val icon: Int,
    @DrawableRes val textEndIcon: Int = 0,
    val needVip: Boolean = false
)

/** 菜单项的另一种叫法 */
typealias PopupItem = PopupWindowItemConfig
