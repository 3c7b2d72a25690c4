/*
 * Holds one user from a search result and can be serialized. The follow and unfollow methods move
 * followType among its four codes. friendDistance builds a display string from the city and the
 * formatted distance. The SexStyled checks read the numeric sex and status flags, where 1 means
 * set.
 */
package com.ralnonia.core.bean

import app.user.SexStyled
import app.util2.BooleanUtils
import java.io.Serializable

data class DynamicUserSearchBean(
    var userId: Int,
    var avatar: String = "", //	头像
    var userName: String = "", //	用户名
    var goddessStatus: Int = 0,
    var realStatus: Int = 0,
    var vipStatus: Int = 0,
    var fansNum: Int = 0, //	粉丝数
    var sex: Int = 0, //	0:男 1:女
    var followType: Int = 4, //	是否关注：1互相关注 2已关注 3粉丝 4未关注
    var person: Boolean = true,
    var accid: String?,
    var age: String = "",
    var positionCity: String = "", //	市
    var residentCity: String = "",
    var juli: Double,
    var juliUnit: String,
    var height: String,
    var profession: String,
    var distance: Float
) : Serializable, SexStyled {

    // Falls back to the resident city when no position city is set
    private val city: String
        get() = if (positionCity == "") residentCity else positionCity

    /**
     * Joins the fallback city and the formatted Float distance with a middle dot; juli and
     * juliUnit are not used here.
     */
    val friendDistance: String
        get() {
            return "${city}·${
                BooleanUtils.formatDistance(
                    distance
                )
            }"
        }

    /**
     * Maps 3 to 1 and 4 to 2, and leaves 1 and 2 as they are, so repeated calls change nothing.
     */
    fun follow() {
        if (followType == 3) {
            followType = 1
        }
        if (followType == 4) {
            followType = 2
        }
    }

    /**
     * The reverse of follow: 1 becomes 3 and 2 becomes 4, while 3 and 4 stay unchanged.
     */
    fun unfollow() {
        if (followType == 1) {
            followType = 3
        }
        if (followType == 2) {
            followType = 4
        }
    }

    override fun isGoddess(): Boolean = sex == 1 && goddessStatus == 1

    override fun isMan(): Boolean = sex == 0

    override fun isRealPerson(): Boolean = realStatus == 1

    override fun isVip(): Boolean = vipStatus == 1
}
