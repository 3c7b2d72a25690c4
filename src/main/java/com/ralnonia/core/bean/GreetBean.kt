/*
 * Holds one user's profile and status fields, and builds a short description line from them.
 */
package com.ralnonia.core.bean

data class GreetBean(var userId:Int,var addedUserId:Int,var avatar:String,var userName:String,var birthday:String,var age:Int,var sex:Int,var city:String,var constellation:String,var createTimeStamp:Long,var goddessStatus:Int,var realStatus:Int,var vipStatus:Int,var accid:String,var remark:String,var integralNum:Int,var sendFriendApply: Boolean){
    /**
     * Starts with age plus 岁, then adds city and constellation, each after two spaces; age 25
     * gives "25岁  city  constellation".
     */
    fun useInfo():String{
        var des = ""
        des += "$age" + "岁"
        if (city != null) {
            des += "  ${city}"
        }
        if (constellation != null) {
            des += "  ${constellation}"
        }
        return des

    }
}
