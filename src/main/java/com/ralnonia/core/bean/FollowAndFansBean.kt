/*
 * Holds one follow or fans list entry and maps its numeric sex and status codes onto the SexStyled
 * checks. Nothing here changes followStatus.
 */
package com.ralnonia.core.bean

import app.user.SexStyled

data class FollowAndFansBean(
    var userId: Int,
    var avatar: String, //	头像
    var userName: String, //	用户名
    var goddessStatus: Int,
    var realStatus: Int,
    var vipStatus: Int,
    var followStatus: Int, //	是否关注：1互相关注 2已关注 3粉丝 4未关注
    var sex: Int, //	0:男 1:女
    var introduction: String //	简介
) : SexStyled {

    /**
     * True only when sex is 1 and goddessStatus is also 1.
     */
    override fun isGoddess(): Boolean = sex == 1 && goddessStatus == 1

    override fun isMan(): Boolean = sex == 0

    override fun isRealPerson(): Boolean = realStatus == 1

    override fun isVip(): Boolean = vipStatus == 1
}
