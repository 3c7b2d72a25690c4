// Stand-in for the app's backend: the in-memory data of the replacement server and the JSON shapes of its users.
package stub.backend

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class User(val id: Int, var phone: String) {
    var password: String? = null
    var userName = ""
    var sex = -1 // 0 man, 1 woman, -1 not chosen yet
    var avatar = ""
    var birthday = ""
    var residentCity = ""
    var residentProvince = ""
    var profession = ""
    var height = ""
    var weight = ""
    var introduction = ""
    var wxNumber = ""
    var tags = ""
    var improved = false
    var deleted = false
    var frozenReason: String? = null
    var frozenAt = 0L
    var chatClosure: String? = null // barred from private messages until this time (an operator's penalty)
    var freeChatsUsed = 0 // strangers' chats opened by the brand-bound free trial
    var appeal: Pair<String, String?>? = null // reason, files
    val invitationCode = "I%05d".format(id)
    var invitedBy: String? = null
    var vipUntil = 0L
    var vipPrivilegeNum = 0
    var integral = 0.0
    var realStatus = 0
    var goddessStatus = 0
    var goddessAudit: Int? = null // null never applied, 0 in review, 1 passed, 2 rejected
    var background = ""
    var lng: Double? = null
    var lat: Double? = null
    var cityName = ""
    var cityId = ""
    var provinceId = ""
    var lastActive = System.currentTimeMillis()
    val createTime = System.currentTimeMillis()
    val settings = LinkedHashMap<String, Int>()
    val albums = ArrayList<Album>()
    val signDays = ArrayList<String>()
    var appearance: Score? = null
    var appearancePublic = 1
    var freeScores = 1
    var editCount = 0
    var lastTrendsSeen = 0L

    val vip get() = vipUntil > System.currentTimeMillis()
    val age: Int get() = birthday.take(4).toIntOrNull()?.let { java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - it } ?: 0
    val accid get() = id.toString()
}

class Album(val id: Int, val userId: Int, var path: String, var order: Int) {
    var type = 0 // 0 normal, 1 burn after reading, 2 red packet, 3 both
    val readBy = HashSet<Int>()
    val paidBy = HashSet<Int>()
}

class Post(val id: Int, val userId: Int, val content: String) {
    var fileType = 0
    var files: List<Map<String, Any?>> = emptyList()
    var topics: List<String> = emptyList()
    val time = System.currentTimeMillis()
    var lng: Double? = null
    var lat: Double? = null
    var province = ""
    var city = ""
    var position = ""
    var detailPosition = ""
    var showLocation = 1
    var onlyOwn = 0 // 1: only its author sees it (on the wire, isOnlyOwn 1 is public, as the app reads it)
    var trendsType = 1
    var hasRemark = 1
    var deleted = false
    var gifts = 0.0
    val praises = LinkedHashMap<Int, Long>()
    val comments = ArrayList<Comment>()
    val notInterested = HashSet<Int>()
}

class Comment(val id: Int, val trendsId: Int, val userId: Int, val content: String) {
    val time = System.currentTimeMillis()
    val praises = HashSet<Int>()
    val replies = ArrayList<Reply>()
    var deleted = false
}

class Reply(val id: Int, val messageId: Int, val userId: Int, val replayedUserId: Int, val replayedId: Int?, val content: String) {
    val time = System.currentTimeMillis()
    val praises = HashSet<Int>()
    var deleted = false
}

class Order(val no: String, val userId: Int, val kind: String, val priceId: Int, val amount: Double, val payWay: Int) {
    var paid = false
    var failed = false
    val time = System.currentTimeMillis()
}

class Score(val id: Int, val path: String, val score: Double) {
    var satisfied = 0
}

/** A wallet line: recharge, spending or income, shown in the bill pages (RewardListBean). */
class Bill(val id: Int, val userId: Int, val transactionType: Int, val integral: Double, val desc: String) {
    val time = System.currentTimeMillis()
    var otherUserId = 0
    var trendsId = 0
    var giftId = 0
    var orderNo = ""
    var amount = 0.0
    var payWay = 0
    var rewardWay = 0
}

class State {
    private val random = SecureRandom()
    private var seq = 0
    fun nextId() = ++seq

    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val sms = HashMap<String, String>()
    val resetTickets = HashMap<String, String>()
    val posts = LinkedHashMap<Int, Post>()
    val follows = LinkedHashSet<Pair<Int, Int>>() // follower to followed
    val blocks = LinkedHashSet<Pair<Int, Int>>()
    val hides = LinkedHashSet<Pair<Int, Int>>() // owner hides from other
    val friends = HashSet<Pair<Int, Int>>() // unlocked private chats, both directions
    val wxUnlocked = HashSet<Pair<Int, Int>>()
    val userPraises = LinkedHashMap<Pair<Int, Int>, Long>()
    val visits = ArrayList<Triple<Int, Int, Long>>() // visitor, visited, time
    val searches = LinkedHashMap<Int, MutableList<Pair<Int, String>>>()
    val reports = ArrayList<Map<String, String>>()
    val uploads = HashMap<String, Upload>()
    val orders = LinkedHashMap<String, Order>()
    val bills = ArrayList<Bill>()
    val rewards = ArrayList<Bill>() // gifts: userId = sender, otherUserId = receiver
    val greetings = ArrayList<Triple<Int, Int, Long>>() // from, to, time
    val messages = ArrayList<Map<String, Any?>>()
    val topics = LinkedHashMap<String, Int>() // topic text to id, in order of first use

    fun code6() = "%06d".format(random.nextInt(1_000_000))

    fun userByPhone(phone: String?) = users.values.firstOrNull { it.phone == phone && !it.deleted }

    fun newToken(u: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }

    fun store(f: Upload, baseUrl: String): String {
        val id = UUID.randomUUID().toString().replace("-", "")
        val ext = f.contentType.substringAfter('/').let { if (it == "jpeg") "jpg" else it }.take(4)
        f.url = "${baseUrl}files/$id/${if (f.fileName.contains('.')) f.fileName.substringAfterLast('/') else "file.$ext"}"
        uploads[id] = f
        return f.url
    }

    fun following(a: Int, b: Int) = (a to b) in follows
    fun blocked(a: Int, b: Int) = (a to b) in blocks || (b to a) in blocks

    /** 1 both follow, 2 I follow them, 3 they follow me, 4 neither (the app's followStatus/followType codes). */
    fun followStatus(me: Int, other: Int): Int {
        val mine = following(me, other); val theirs = following(other, me)
        return when { mine && theirs -> 1; mine -> 2; theirs -> 3; else -> 4 }
    }

    fun fans(id: Int) = follows.count { it.second == id }
    fun followsOf(id: Int) = follows.count { it.first == id }

    fun addBill(u: User, type: Int, integral: Double, desc: String): Bill = Bill(nextId(), u.id, type, integral, desc).also { bills += it }

    fun markPaid(orderNo: String): Boolean = synchronized(this) {
        val o = orders[orderNo] ?: return false
        if (o.paid) return false
        val u = users[o.userId] ?: return false
        o.paid = true
        o.failed = false
        if (o.kind == "vip") {
            val p = VIP_PRICES.first { it.id == o.priceId }
            grantVip(u, p)
        } else {
            val p = COIN_PRICES.first { it.id == o.priceId }
            u.integral += p.integral + p.bonus
        }
        addBill(u, 3, if (o.kind == "vip") 0.0 else COIN_PRICES.first { it.id == o.priceId }.integral, if (o.kind == "vip") "开通会员" else "充值金币").apply {
            this.orderNo = o.no; amount = o.amount; payWay = o.payWay
        }
        true
    }

    fun grantVip(u: User, p: VipPrice) {
        val from = maxOf(u.vipUntil, System.currentTimeMillis())
        u.vipUntil = from + p.days * DAY
        u.vipPrivilegeNum += p.privileges
    }

    fun distance(a: User, b: User): Double? {
        val (la, lo, lb, lob) = listOf(a.lat, a.lng, b.lat, b.lng)
        if (la == null || lo == null || lb == null || lob == null) return null
        val r = 6371.0
        val dLat = Math.toRadians(lb - la); val dLon = Math.toRadians(lob - lo)
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(lb)) * Math.sin(dLon / 2).let { it * it }
        return Math.round(2 * r * Math.asin(Math.sqrt(h)) * 100) / 100.0
    }

    /** The distance in metres, as the app's readers take it (null when either side has no location). */
    fun metres(a: User, b: User): Float? = distance(a, b)?.let { (it * 1000).toFloat() }

    fun online(u: User) = System.currentTimeMillis() - u.lastActive < 10 * 60_000

    /** The user fields most list beans share (NearbyBean, InvisibleBean, VisitorBean, FollowAndFansBean, DynamicUserSearchBean...). */
    fun card(u: User, viewer: User?): LinkedHashMap<String, Any?> = linkedMapOf(
        "userId" to u.id, "accid" to u.accid, "userName" to u.userName, "avatar" to u.avatar, "sex" to u.sex,
        "age" to u.age, "birthday" to u.birthday, "constellation" to constellation(u.birthday),
        "city" to u.cityName.ifEmpty { u.residentCity }, "residentCity" to u.residentCity, "positionCity" to u.cityName,
        "profession" to u.profession, "height" to u.height, "weight" to u.weight, "introduction" to u.introduction,
        "vipStatus" to if (u.vip) 1 else 0, "realStatus" to u.realStatus, "goddessStatus" to u.goddessStatus,
        "onlineTimeStamp" to u.lastActive / 1000, "online" to online(u), "albumNum" to u.albums.size,
        "fansNum" to fans(u.id), "distance" to viewer?.let { metres(it, u) },
        "juli" to viewer?.let { distance(it, u) }, "juliUnit" to "km",
        "friendDistance" to (viewer?.let { distance(it, u) }?.let { "${it}km" } ?: ""),
        "followStatus" to (viewer?.let { followStatus(it.id, u.id) } ?: 4),
        "followType" to (viewer?.let { followStatus(it.id, u.id) } ?: 4),
        "follow" to (viewer?.let { following(it.id, u.id) } ?: false),
        "person" to (viewer?.id == u.id), "hide" to (viewer?.let { (it.id to u.id) in hides } ?: false),
    )

    /** UserBean. */
    fun userBean(u: User): Map<String, Any?> = linkedMapOf(
        "userId" to u.id, "hasInvitation" to (u.invitedBy != null), "invitationCode" to u.invitationCode,
        "userName" to u.userName, "phonenumber" to u.phone, "avatar" to u.avatar, "birthday" to u.birthday, "sex" to u.sex,
        "vipStatus" to if (u.vip) 1 else 0, "accid" to u.accid, "userIdentification" to u.id.toString(),
        "constellation" to constellation(u.birthday), "realStatus" to u.realStatus, "goddessStatus" to u.goddessStatus,
        "needIntegral" to 0f, "residentCity" to u.residentCity, "residentCityId" to u.cityId,
    )

    /** LoginBean: the user and a fresh token. */
    fun loginBean(u: User, withToken: Boolean = true) = linkedMapOf("user" to userBean(u), "token" to if (withToken) newToken(u) else "")

    fun albumBean(a: Album, viewer: User?): Map<String, Any?> = linkedMapOf(
        "albumId" to a.id, "userId" to a.userId, "path" to a.path, "order" to a.order, "pictureType" to a.type,
        "reading" to (viewer != null && viewer.id in a.readBy), "redEnvelopes" to (viewer != null && (viewer.id == a.userId || viewer.id in a.paidBy)),
        "auditStatus" to 1, "isVipPrivilege" to if (viewer?.vip == true) 1 else 0, "hasRealCode" to false, "isSelect" to false,
        "readTimeCountDown" to 0, // the viewer counts down itself; a photo already read comes back burnt
    )

    companion object {
        const val DAY = 86_400_000L
        private val fmt = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) }
        fun time(t: Long): String = fmt.get().format(Date(t))
        fun today(): String = time(System.currentTimeMillis()).take(10)

        fun constellation(birthday: String): String {
            val m = birthday.drop(5).take(2).toIntOrNull() ?: return ""
            val d = birthday.drop(8).take(2).toIntOrNull() ?: return ""
            val names = listOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
            val edges = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
            return if (d < edges[m - 1]) names[m - 1] else names[m]
        }
    }
}
