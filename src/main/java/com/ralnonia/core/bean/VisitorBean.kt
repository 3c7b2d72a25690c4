/*
 * Holds one visitor record and answers the SexStyled checks by mapping its integer flags to
 * booleans.
 */
package com.ralnonia.core.bean

import app.user.SexStyled

data class VisitorBean(
    var userId: Int,               //用户id
    var avatar: String,            //用户头像
    var userName: String?,         //用户昵称
    var goddessStatus: Int,        //女神标记
    var realStatus: Int,           //认证标记
    var vipStatus: Int,            //vip标记
    var sex: Int,                  //性别(0: 男生, 1: 女生)
    var createTimeStamp: Long,     //创建时间(时间戳)
    var otherLookTotal: Int,       //查看访客
    var age: String,
    var city: String,
    var profession: String,
    var height: String,
) : SexStyled {
    override fun isGoddess(): Boolean {
        // Goddess status counts only for women (sex 1), so a man with goddessStatus 1 returns
        // false.
        return sex == 1 && goddessStatus == 1
    }

    override fun isMan(): Boolean {
        return sex == 0
    }

    override fun isRealPerson(): Boolean {
        // Each flag check accepts only the value 1, and any other value means false.
        return realStatus == 1
    }

    override fun isVip(): Boolean {
        return vipStatus == 1
    }
}
