/*
 * Carries one user's profile fields and derives the SexStyled answers from integer flags, where 1
 * means set. Being Parcelable lets it pass between Android components.
 */
package com.ralnonia.core.bean

import android.os.Parcelable
import app.user.SexStyled
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLikeBean(
    var userId: Int,
    var avatar: String,
    val createTime: String? = "",
    val createTimeStamp: Long,
    val goddessStatus: Int = 0,
    val realStatus: Int = 0,
    val sex: Int = 0,
    val userName: String? = "",
    val vipStatus: Int = 0,
    val accid:String? = "",
) : Parcelable, SexStyled {
    /**
     * Both conditions must hold, so goddessStatus 1 with sex 0 still returns false.
     */
    override fun isGoddess(): Boolean {
        return goddessStatus == 1 && sex == 1
    }

    override fun isMan(): Boolean {
        return sex == 0
    }

    /**
     * Compares accid with one fixed id, so a null accid gives false.
     */
    override fun isOfficeAccount(): Boolean {
        return accid == "61f10490e4b05c6e3ae9cff8"
    }

    override fun isRealPerson(): Boolean {
        return realStatus == 1
    }

    override fun isVip(): Boolean {
        return vipStatus == 1
    }
}
