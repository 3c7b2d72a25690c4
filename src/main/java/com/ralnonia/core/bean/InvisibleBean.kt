/*
 * Mutable user summary whose useInfo builds a one-line age, city and constellation label.
 */
package com.ralnonia.core.bean

import android.content.Context
import com.ralnonia.beautypark.R

data class InvisibleBean(
    var userId: Int = 0,
    var avatar: String = "",
    var userName: String = "",
    var distance: Float = 0f,
    var age: Int = 0,
    var sex: Int = 0,
    var city: String = "",
    var constellation: String = "",
    var onlineTimeStamp: Long = 0L,
    var goddessStatus: Int = 0,
    var realStatus:Int = 0,
    var vipStatus:Int = 0,
    var online: Boolean = false,
    var hide: Boolean = false,
){

    fun useInfo(context: Context) : String {
        var info = age.toString() + "岁"
        // city and constellation are non-null, so each is always appended after the separator,
        // even when empty: age 25 gives "25岁", separator, city, separator, constellation.
        city?.let {
            info += context.getString(R.string.main_spilt_dot)+ it
        }
        constellation?.let {
            info += context.getString(R.string.main_spilt_dot) + it
        }
        return info
    }

}
