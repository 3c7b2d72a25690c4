/*
 * Holds one friend request's sender profile, verification flags and attached gift or points, and
 * builds a short display line from age, city and constellation.
 */
package com.ralnonia.core.bean

data class FriendRequestBean(
    var userId: Int = 0,
    var avatar:String =  "",
    var userName: String =  "",
    var age:Int =  0,
    var sex:Int =  0,
    var city:String =  "",
    var constellation:String =  "",
    var createTimeStamp:Long =  0,

    var goddessStatus:Int = 0,//0:未完成1:已完成
    var vipStatus:Int = 0,//0:未完成1:已完成
    var realStatus:Int = 0,//0:未完成 1:已通过 2:未通过 3:审核中

    var accid:String =  "",
    var remark:String = "",
    var integralNum:Double,//抵扣积分
    var giftPath:String,//礼物图片
    var giftNum :Int,//礼物数量

    ) {

    /**
     * Joins age with its unit suffix, then city and constellation, each after two spaces; e.g. age
     * 25, city "A", constellation "B" gives "25岁  A  B".
     */
    fun userInfo(): String {
        var index = "${age}岁"
        if (city != null) {
            index = "$index  $city"
        }
        if (constellation != null) {
            index = "$index  $constellation"
        }
        return index
    }
}
