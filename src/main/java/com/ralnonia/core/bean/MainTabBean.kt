/*
 * Tab title with selected and unselected icon ids; @DrawableRes lets lint flag non-drawable ints.
 */
package com.ralnonia.core.bean

import androidx.annotation.DrawableRes

data class MainTabBean(
    var title:String,
    @DrawableRes var iconSelect:Int,
    @DrawableRes var iconUnSelect:Int,
)
