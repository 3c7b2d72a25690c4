// Stand-in for the app's backend: the operator-side settings of the replacement server (prices, gifts, dictionaries, switches).
package stub.backend

class VipPrice(val id: Int, val days: Int, val dateNum: Int, val dateType: Int, val integral: Int, val amount: Double, val privileges: Int)
class CoinPrice(val id: Int, val integral: Double, val amount: Double, val bonus: Double)
class Gift(val id: Int, val name: String, val integral: Double)

/** dateType 1 days, 2 months, 3 years (as VipPriceBean reads it). */
val VIP_PRICES = listOf(
    VipPrice(1, 30, 1, 2, 300, 30.0, 10),
    VipPrice(2, 90, 3, 2, 780, 78.0, 40),
    VipPrice(3, 365, 1, 3, 2580, 258.0, 200),
)
val COIN_PRICES = listOf(CoinPrice(1, 60.0, 6.0, 0.0), CoinPrice(2, 300.0, 30.0, 10.0), CoinPrice(3, 980.0, 98.0, 50.0))
val GIFTS = listOf(Gift(1, "玫瑰", 10.0), Gift(2, "咖啡", 30.0), Gift(3, "蛋糕", 66.0), Gift(4, "跑车", 520.0))

/** Server switches (AppFunctionConfigBean and prices); tests may change them, each Backend.start restores these values. */
object Config {
    @JvmField var unlockPrivateMethod = 1 // 0 VIP only, 1 coins, 2 coins or a gift
    @JvmField var privateChatPrice = 20.0
    @JvmField var wxUnlockPrice = 50
    @JvmField var redPacketPrice = 10.0
    @JvmField var scorePrice = 20 // coins for a face-score test beyond the free one
    @JvmField var dailyPostsFree = 1 // posts a day before the VIP privilege or coins are needed
    @JvmField var greetingsFree = 3 // greetings a day for non-VIP users
    @JvmField var freeChatsByBrand = mapOf<String, Int>() // phone brand (upper case) to the strangers' chats a user may open free
    @JvmField var latestVersion = "1.4.0" // the release the operator last published, and where its APK is
    @JvmField var apkUrl = ""

    @JvmStatic
    fun reset() {
        unlockPrivateMethod = 1; privateChatPrice = 20.0; wxUnlockPrice = 50; redPacketPrice = 10.0
        scorePrice = 20; dailyPostsFree = 1; greetingsFree = 3; freeChatsByBrand = mapOf(); latestVersion = "1.4.0"; apkUrl = ""
    }
}

val LOGOUT_REASONS = listOf(
    mapOf("code" to 1, "label" to "已找到对象"), mapOf("code" to 2, "label" to "不想用了"),
    mapOf("code" to 3, "label" to "隐私顾虑"), mapOf("code" to 298, "label" to "其他原因"),
)
val REPORT_REASONS = listOf("色情低俗", "诈骗骗钱", "广告营销", "人身攻击", "虚假资料", "其他")
    .mapIndexed { i, s -> mapOf("value" to i + 1, "remark" to s) }
val FROZEN_REASONS = listOf("发布违规内容", "涉嫌诈骗", "被多人举报").mapIndexed { i, s -> mapOf("value" to "${i + 1}", "remark" to s, "choose" to false) }

/** Nearby tabs: nameKey is the dictValue the list sends; value "vip" marks a VIP-only tab. */
val NEAR_FILTERS = listOf(
    mapOf("name" to "推荐", "value" to "free", "nameKey" to "recommend"),
    mapOf("name" to "新人", "value" to "free", "nameKey" to "newest"),
    mapOf("name" to "在线", "value" to "free", "nameKey" to "online"),
    mapOf("name" to "真人", "value" to "free", "nameKey" to "real"),
    mapOf("name" to "女神", "value" to "vip", "nameKey" to "goddess"),
)

private fun dict(vararg pairs: String) = pairs.toList().chunked(2).map { mapOf("value" to it[0], "remark" to it[1], "choose" to false) }

val AREAS = listOf(
    "110000" to ("北京市" to listOf("110100" to "北京市")),
    "310000" to ("上海市" to listOf("310100" to "上海市")),
    "440000" to ("广东省" to listOf("440100" to "广州市", "440300" to "深圳市", "440600" to "佛山市")),
    "330000" to ("浙江省" to listOf("330100" to "杭州市", "330200" to "宁波市")),
    "510000" to ("四川省" to listOf("510100" to "成都市")),
    "420000" to ("湖北省" to listOf("420100" to "武汉市")),
).map { (pid, p) ->
    mapOf("provinceId" to pid, "province" to p.first,
        "cityList" to p.second.map { (cid, name) -> mapOf("cityId" to cid, "city" to name, "provinceId" to pid, "provice" to p.first) })
}

fun cityByName(name: String?): Map<String, Any?>? = AREAS.flatMap { it["cityList"] as List<Map<String, Any?>> }
    .firstOrNull { name != null && (it["city"] == name || (it["city"] as String).removeSuffix("市") == name.removeSuffix("市")) }

fun cityById(id: String?): Map<String, Any?>? = AREAS.flatMap { it["cityList"] as List<Map<String, Any?>> }.firstOrNull { it["cityId"] == id }

val PROFESSIONS = listOf(
    "IT" to listOf("程序员", "产品经理", "设计师"), "金融" to listOf("银行", "投资", "会计"),
    "教育" to listOf("教师", "学生"), "医疗" to listOf("医生", "护士"), "其他" to listOf("自由职业", "创业者"),
).mapIndexed { i, (name, kids) ->
    mapOf("value" to "${i + 1}", "remark" to name,
        "childList" to kids.mapIndexed { j, k -> mapOf("value" to "${i + 1}0${j + 1}", "remark" to k, "childList" to emptyList<Any>()) })
}

val TAG_BUNDLE = mapOf(
    "dailyHobbies" to dict("1", "旅行", "2", "摄影", "3", "健身", "4", "美食", "5", "音乐", "6", "电影"),
    "characterTagMale" to dict("11", "幽默", "12", "稳重", "13", "阳光", "14", "上进"),
    "characterTagFemale" to dict("21", "温柔", "22", "可爱", "23", "独立", "24", "知性"),
    "makeFriends" to dict("31", "聊天", "32", "恋爱", "33", "交友"),
)

fun tagName(value: String): String? = TAG_BUNDLE.values.flatten().firstOrNull { it["value"] == value }?.get("remark") as String?
