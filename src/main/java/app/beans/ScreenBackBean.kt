/*
 * Holds search criteria as nullable strings, along with keyword, tag text and paging values, and
 * has a toString that lists most of them.
 */
package app.beans

class ScreenBackBean {
    var sex: String? = ""
    var content: String? = "" // 内容标签Id，多个 , 拼接
    var residentCity: String? = "" //居住城市 Id
    var vipStatus: String? = "" //0 /1
    var startAge: String? = "" //用户最小年龄
    var endAge: String? = "" // 用户最大年龄
    var isOnline: String? = "" //是否在线 0-不在线 1-在线  (为空则是全部)
    var realStatus: String? = "0"//只搜索认证用户(0-不是 1-是)
    var goddessStatus: String? = "0" //只看女神(0-不是 1-是)

    var tageStr = ""
    var keyword: String = ""
    /**
     * Paging starts at page 1 with 20 items per page.
     */
    var pageNum = 1
    var pageSize = 20
    var sortOrder: String? = null

    /**
     * Only the exact string "0" counts as all sexes.
     */
    fun isSexAll(): Boolean {
        return sex == "0"
    }

    /**
     * True for both null and "", so an unset sex is distinct from the "0" meaning all sexes.
     */
    fun isSexEmpty(): Boolean {
        return sex.isNullOrEmpty()
    }

    /**
     * The keyword and sortOrder fields are not included in this text.
     */
    override fun toString(): String {
        return "ScreenBackBean(sex=$sex, " +
                "content=$content, " +
                "residentCity=$residentCity, " +
                "vipStatus=$vipStatus, " +
                "startAge=$startAge, " +
                "endAge=$endAge, " +
                "isOnline=$isOnline, " +
                "realStatus=$realStatus, " +
                "goddessStatus=$goddessStatus, " +
                "tageStr=$tageStr, " +
                "pageNum=$pageNum, " +
                "pageSize=$pageSize)"
    }

}
