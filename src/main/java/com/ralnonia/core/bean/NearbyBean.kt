/*
 * Holds one nearby-user record for a multi-type list adapter. It answers the SexStyled checks from
 * numeric status codes, where 1 marks a set flag.
 */
package com.ralnonia.core.bean

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.user.SexStyled
import com.chad.library.adapter.base.entity.MultiItemEntity

data class NearbyBean (
    var userId:Int = 0,
    var avatar:String = "",
    var userName:String? = "",
    var distance:Float? = null,
    var age: Int = 0,
    var sex: Int = 0,
    var city: String = "",
    var constellation: String = "",
    var onlineTimeStamp: Long = 0,
    var goddessStatus:Int = 0,
    var realStatus:Int = 0,
    var vipStatus:Int = 0,
    var albumNum:Int = 0,
    var online:Boolean? = null,
):MultiItemEntity,SexStyled{
    /**
     * A userId of 0 or more gives item type 1, and any negative id gives -1.
     */
    override val itemType: Int get() {
        return if (userId >= 0) {
            1
        }else{
            -1
        }
    }

    override fun isGoddess(): Boolean {
        // Both sex 1 and goddessStatus 1 are needed, so goddessStatus 1 with sex 0 still gives
        // false.
        return sex == 1 && goddessStatus == 1
    }

    override fun isMan(): Boolean {
        return sex == 0
    }

    override fun isRealPerson(): Boolean {
        return realStatus == 1
    }

    override fun isVip(): Boolean {
        return vipStatus == 1
    }

    // Age, city and constellation, skipping blank parts
    fun useInfo(): String {
        // The age entry is never blank, so it always appears, even for age 0. For example, age 25
        // with a blank city and constellation X gives the age text, two spaces, then X.
        return listOf<String?>("${age}岁", city, constellation)
            .filter { !it.isNullOrBlank() }
            .joinToString(separator = "  ")
    }

}
