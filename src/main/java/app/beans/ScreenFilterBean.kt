/*
 * Holds screening criteria as nullable Ints and strings, where null means that field places no
 * restriction.
 */
package app.beans

class ScreenFilterBean {
    var sex: Int? = null /*性别(1=大帅哥,2=大美女)*/
    var startAge: Int? = null
    var endAge: Int? = null
    var isOnline: Int? = null /*是否在线（0不在线 1在线为空则全部）*/
    var provinceId: String? = null
    var cityId: String? = null
    /**
     * Unlike the other fields, isNearby starts at 1, so a new filter already selects the nearby
     * option.
     */
    var isNearby: Int? = 1 /*是否就近登陆(1:就近,0:不就近,为空则全部)*/
    var isResidentCity: Int? = null /*是否居住城市:1居住城市 0不是<用于追女神>*/
    var selectCity: String? = null

    override fun toString(): String {
        return "ScreenBackBean(sex=$sex, " +
                "startAge=$startAge, " +
                "endAge=$endAge, " +
                "isOnline=$isOnline, " +
                "provinceId=$provinceId, " +
                "cityId=$cityId, " +
                "isNearby=$isNearby, " +
                "isResidentCity=$isResidentCity, " +
                "selectCity=$selectCity)"
    }

}
