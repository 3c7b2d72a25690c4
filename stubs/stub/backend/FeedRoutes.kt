// Stand-in for the app's backend: posts, feeds, comments and replies, likes, reports, topics and search.
package stub.backend

import com.google.gson.Gson

private val gson = Gson()
const val POST_PRICE = 100.0

private fun praise(set: Collection<Int>, me: User?) = mapOf("praiseNum" to set.size, "praise" to (me != null && me.id in set), "stepNum" to 0, "step" to false)

/** DynamicBean. */
fun postBean(s: State, p: Post, me: User?): Map<String, Any?> {
    val u = s.users[p.userId]!!
    val dist = me?.let { s.metres(it, User(0, "").also { at -> at.lat = p.lat; at.lng = p.lng }) } // null when either has no location
    return linkedMapOf(
        "trendsId" to p.id, "userId" to u.id, "content" to p.content, "fileNum" to p.files.size, "position" to p.position,
        "createTime" to State.time(p.time), "createTimeStamp" to p.time / 1000, "userName" to u.userName, "age" to u.age,
        "avatar" to u.avatar, "sex" to u.sex, "city" to p.city, "cityName" to p.city, "accid" to u.accid, "birthday" to u.birthday,
        "constellation" to State.constellation(u.birthday), "goddessStatus" to u.goddessStatus, "realStatus" to u.realStatus,
        "vipStatus" to if (u.vip) 1 else 0, "fileType" to p.fileType, "integralNum" to p.gifts.toFloat(),
        "trendsAttachment" to p.files.mapIndexed { i, f -> linkedMapOf("trendsAttachmentId" to p.id * 100 + i, "orderNum" to i, "playedTime" to 0) + f },
        "messageNum" to msgCount(p),
        "trendsPraiseVo" to praise(p.praises.keys, me), "isShowLocation" to p.showLocation, "detailPosition" to p.detailPosition,
        "userAvatarVoList" to p.praises.entries.reversed().take(8).mapNotNull { (id, t) -> s.users[id]?.let { likeBean(it, t) } },
        "follow" to (me != null && s.following(me.id, u.id)), "isOnlyOwn" to 1 - p.onlyOwn, "distance" to dist,
        "trendsType" to p.trendsType, "hasRemark" to p.hasRemark,
    )
}

/** UserLikeBean. */
private fun likeBean(u: User, t: Long) = linkedMapOf("userId" to u.id, "avatar" to u.avatar, "createTime" to State.time(t), "createTimeStamp" to t / 1000,
    "goddessStatus" to u.goddessStatus, "realStatus" to u.realStatus, "sex" to u.sex, "userName" to u.userName, "vipStatus" to if (u.vip) 1 else 0, "accid" to u.accid)

/** Whether [me] may see [p]: not deleted, not private to its author, no block either way, not hidden from me by its author. */
fun visible(s: State, p: Post, me: User?): Boolean {
    if (p.deleted) return false
    val author = s.users[p.userId] ?: return false
    if (author.deleted) return false
    if (me == null || me.id == p.userId) return true
    return p.onlyOwn == 0 && !s.blocked(me.id, p.userId) && (p.userId to me.id) !in s.hides
}

/** The post's comment count as the app shows it: live comments and their live replies. */
private fun msgCount(p: Post) = p.comments.filter { !it.deleted }.sumOf { c -> 1 + c.replies.count { !it.deleted } }

private fun commentBean(s: State, p: Post, c: Comment, me: User?): Map<String, Any?> {
    val u = s.users[c.userId]!!
    val replies = c.replies.filter { !it.deleted }
    return linkedMapOf("messageId" to c.id, "trendsId" to c.trendsId, "userId" to u.id, "content" to c.content, "userName" to u.userName,
        "avatar" to u.avatar, "sex" to u.sex, "city" to u.cityName, "accid" to u.accid, "createTimeStamp" to c.time / 1000,
        "trendsPraiseVo" to praise(c.praises, me), "trendsMessageReplyVoList" to replies.take(3).map { replyBean(s, p, it, me) },
        "author" to (c.userId == p.userId), "replyTotal" to replies.size, "hasReply" to (replies.size > 3),
        "realStatus" to u.realStatus, "vipStatus" to if (u.vip) 1 else 0, "goddessStatus" to u.goddessStatus)
}

private fun replyBean(s: State, p: Post, r: Reply, me: User?): Map<String, Any?> {
    val u = s.users[r.userId]!!; val to = s.users[r.replayedUserId]
    return linkedMapOf("replyId" to r.id, "messageId" to r.messageId, "content" to r.content, "replyUserId" to u.id, "replyUserName" to u.userName,
        "replyUserAvatar" to u.avatar, "replayedUserId" to r.replayedUserId, "replayedUserName" to (to?.userName ?: ""),
        "replayedUserAvatar" to (to?.avatar ?: ""), "city" to u.cityName, "createTimeStamp" to r.time / 1000, "trendsPraiseVo" to praise(r.praises, me),
        "replayedId" to r.replayedId, "author" to (r.userId == p.userId), "replyTotal" to 0, "hasReply" to false, "sex" to u.sex,
        "realStatus" to u.realStatus, "vipStatus" to if (u.vip) 1 else 0, "goddessStatus" to u.goddessStatus, "accid" to u.accid)
}

private fun topicId(s: State, t: String) = s.topics.getOrPut(t) { s.topics.size + 1 }

/** TopicBean / TopicSearchBean. */
private fun topicBean(s: State, t: String): Map<String, Any?> {
    val posts = s.posts.values.filter { !it.deleted && t in it.topics }
    val cover = posts.asReversed().flatMap { it.files }.firstOrNull()?.let { (it["coverPath"] ?: it["path"])?.toString() } ?: ""
    val heat = posts.size * 10 + posts.sumOf { it.praises.size + it.comments.size }
    return linkedMapOf("id" to topicId(s, t), "content" to t, "heatDegree" to heat, "isTop" to 0, "topicPhotoUrl" to cover, "headPhotoUrl" to cover,
        "readingNum" to heat, "usageAmount" to posts.size, "orderNum" to topicId(s, t), "topicRank" to heat.toFloat(), "trendsNum" to posts.size)
}

private fun topicsByHeat(s: State) = s.topics.keys.map { topicBean(s, it) }.filter { (it["trendsNum"] as Int) > 0 }.sortedByDescending { it["heatDegree"] as Int }

private fun remember(c: Call, text: String?) {
    if (text.isNullOrBlank()) return
    val list = c.state.searches.getOrPut(c.user.id) { ArrayList() }
    list.removeIf { it.second == text }
    list.add(0, c.state.nextId() to text)
}

fun postsToday(s: State, u: User) = s.posts.values.count { it.userId == u.id && !it.deleted && State.time(it.time).take(10) == State.today() }

/** The feed of one queryType (1 discover, 2 follow, 3 search, 4 topic, 5 one user's, 6 nearby, 7 one post, 8 face-score wall), newest first. */
private fun feed(c: Call): List<Post> {
    val s = c.state; val me = c.me
    var list = s.posts.values.filter { visible(s, it, me) && (me == null || me.id !in it.notInterested || it.userId == me.id) }.sortedByDescending { it.id }
    val content = c.str("content")
    val type = c.int("queryType") ?: 1
    list = when (type) {
        2 -> list.filter { me != null && s.following(me.id, it.userId) }
        3 -> { remember(c, content); list.filter { content != null && it.content.contains(content, true) } }
        4 -> list.filter { content != null && content.trim('#') in it.topics }
        5 -> list.filter { it.userId == (c.int("userId") ?: me?.id) }
        6 -> {
            val lat = c.dbl("latitude") ?: me?.lat; val lng = c.dbl("longitude") ?: me?.lng
            val here = User(0, "").also { it.lat = lat; it.lng = lng }
            list.filter { it.lat != null && (s.distance(here, User(0, "").also { u -> u.lat = it.lat; u.lng = it.lng }) ?: Double.MAX_VALUE) <= 50.0 ||
                (me != null && me.cityName.isNotEmpty() && it.city == me.cityName) }
        }
        7 -> list.filter { it.id == c.int("currentDynamicId") || it.id == c.int("trendsId") }
        8 -> list.filter { it.trendsType == 2 && s.users[it.userId]?.appearancePublic == 1 }
        else -> list
    }
    if (type == 1 || type == 8) {
        c.int("sex")?.takeIf { it == 0 || it == 1 }?.let { sex -> list = list.filter { s.users[it.userId]?.sex == sex } }
        c.str("cityId")?.let { id -> val name = cityById(id)?.get("city"); list = list.filter { it.city == name } }
        c.str("provinceId")?.let { id -> val names = AREAS.firstOrNull { a -> a["provinceId"] == id }?.get("province"); list = list.filter { it.province == names } }
    }
    if (type == 8) {
        fun score(p: Post) = s.users[p.userId]?.appearance?.score ?: 0.0
        c.dbl("appearanceScoreStar")?.let { from -> list = list.filter { score(it) >= from } }
        c.dbl("appearanceScoreEnd")?.let { to -> list = list.filter { score(it) <= to } }
    }
    // Sliding in the post gallery from the current post, which comes first: 1 it and the older posts, 2 it and the newer ones.
    val current = c.int("currentDynamicId")
    if (type != 7 && current != null) {
        val i = list.indexOfFirst { it.id == current }
        if (i >= 0) list = if (c.int("hasSlide") == 1) list.drop(i) else list.subList(0, i + 1).reversed()
    }
    return list
}

internal fun Backend.feedRoutes() {
    post("api/app/trends/queryTrends") { c -> page(c, feed(c).map { postBean(c.state, it, c.me) }) }
    post("api/app/trends/queryFollowTrends") { c -> page(c, c.state.posts.values.filter { visible(c.state, it, c.me) && c.state.following(c.user.id, it.userId) }
        .sortedByDescending { it.id }.map { postBean(c.state, it, c.me) }) }
    post("api/app/search/queryTrendsByTopicContent") { c ->
        val t = c.str("content")?.trim('#') ?: ""
        page(c, c.state.posts.values.filter { visible(c.state, it, c.me) && t in it.topics }.sortedByDescending { it.id }.map { postBean(c.state, it, c.me) })
    }
    post("api/app/trends/queryTrendsDetail") { c ->
        val p = c.int("trendsId")?.let { c.state.posts[it] }?.takeIf { visible(c.state, it, c.me) } ?: return@post fail(1, "动态不存在或已删除")
        ok(postBean(c.state, p, c.me))
    }
    post("api/app/trends/residualTrendsNum") { c -> ok(if (c.user.vip) c.user.vipPrivilegeNum else 0) }
    post("api/app/trends/addTrends") { c ->
        val u = c.user; val s = c.state
        val files = c.str("file")?.let { gson.fromJson(it, List::class.java) as List<Map<String, Any?>> }?.filter { !(it["path"] as String?).isNullOrEmpty() } ?: emptyList()
        val content = c.str("content") ?: ""
        if (content.isBlank() && files.isEmpty()) return@post fail(1, "请输入内容或选择图片")
        if (u.sex == 1 && u.realStatus != 1) return@post fail(102, "完成真人认证后才能发布动态")
        if (postsToday(s, u) >= Config.dailyPostsFree) {
            when {
                c.int("hasPrivilege") == 1 -> {
                    if (!u.vip) return@post fail(101, "开通会员可使用发布特权")
                    if (u.vipPrivilegeNum <= 0) return@post fail(104, "今日动态发布次数已达上限")
                    u.vipPrivilegeNum--
                }
                c.int("feMailConsumeIntegral") == 1 -> {
                    if (u.integral < POST_PRICE) return@post fail(100, "余额不足")
                    u.integral -= POST_PRICE
                    s.addBill(u, 2, POST_PRICE, "发布动态")
                }
                u.vip -> return@post fail(104, "今日动态发布次数已达上限")
                else -> return@post fail(101, "今日免费发布次数已用完，开通会员可继续发布")
            }
        }
        val p = Post(s.nextId(), u.id, content)
        p.files = files.map { f -> linkedMapOf("path" to f["path"], "coverPath" to f["coverPath"], "playTime" to ((f["playTime"] as? Number)?.toInt() ?: 0),
            "height" to ((f["height"] as? Number)?.toInt() ?: 0), "width" to ((f["width"] as? Number)?.toInt() ?: 0)) }
        p.fileType = c.int("fileType") ?: if (files.isEmpty()) 0 else 1
        p.topics = (c.str("topicContent")?.split(',') ?: emptyList()).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        p.topics.forEach { topicId(s, it) }
        p.showLocation = c.int("isShowLocation") ?: 1
        p.lng = c.dbl("longitude") ?: u.lng; p.lat = c.dbl("latitude") ?: u.lat
        p.province = c.str("provincesName") ?: ""; p.city = c.str("cityName") ?: u.cityName
        p.position = c.str("position") ?: ""; p.detailPosition = c.str("detailPosition") ?: ""
        p.hasRemark = c.int("hasRemark") ?: 1
        s.posts[p.id] = p
        ok(p.id.toString(), "发布成功")
    }
    post("api/app/trends/deleteTrends") { c ->
        val p = c.int("trendsId")?.let { c.state.posts[it] }?.takeIf { !it.deleted } ?: return@post fail(1, "动态不存在")
        if (p.userId != c.user.id) return@post fail(1, "只能删除自己的动态")
        p.deleted = true; ok("删除成功")
    }
    post("api/app/trends/addTrendsOnlyOwn") { c ->
        val p = c.int("trendsId")?.let { c.state.posts[it] }?.takeIf { !it.deleted } ?: return@post fail(1, "动态不存在")
        if (p.userId != c.user.id) return@post fail(1, "只能设置自己的动态")
        p.onlyOwn = if (c.int("isOnlyOwn") == 0) 1 else 0; ok("设置成功")
    }
    post("api/app/trends/addNotInterestTrends") { c ->
        val p = c.int("trendsId")?.let { c.state.posts[it] } ?: return@post fail(1, "动态不存在")
        p.notInterested += c.user.id; ok("将减少此类内容推荐")
    }
    post("api/app/trends/addTrendsPraise") { c ->
        val p = c.int("trendsId")?.let { c.state.posts[it] }?.takeIf { visible(c.state, it, c.me) } ?: return@post fail(1, "动态不存在")
        if (p.praises.remove(c.user.id) == null) p.praises[c.user.id] = System.currentTimeMillis()
        ok(praise(p.praises.keys, c.me))
    }
    post("api/app/trends/queryTrendsPraiseList") { c ->
        val p = c.int("trendsId")?.let { c.state.posts[it] } ?: return@post fail(1, "动态不存在")
        page(c, p.praises.entries.reversed().mapNotNull { (id, t) -> c.state.users[id]?.let { likeBean(it, t) } })
    }

    // Comments and replies.
    fun postOf(c: Call) = c.int("trendsId")?.let { c.state.posts[it] }?.takeIf { visible(c.state, it, c.me) }
    fun comment(c: Call, p: Post) = (c.int("trendsMessageId") ?: c.int("messageId"))?.let { id -> p.comments.firstOrNull { it.id == id && !it.deleted } }
    post("api/app/trends/queryTrendsMessage") { c ->
        val p = postOf(c) ?: return@post fail(1, "动态不存在")
        page(c, p.comments.filter { !it.deleted && !c.state.blocked(c.user.id, it.userId) }.sortedByDescending { it.id }.map { commentBean(c.state, p, it, c.me) })
    }
    post("api/app/trends/queryTrendsMessageReply") { c ->
        val p = postOf(c) ?: return@post fail(1, "动态不存在")
        val m = comment(c, p) ?: return@post fail(1, "评论不存在")
        page(c, m.replies.filter { !it.deleted }.map { replyBean(c.state, p, it, c.me) })
    }
    post("api/app/trends/addTrendsMessage") { c ->
        val p = postOf(c) ?: return@post fail(1, "动态不存在")
        if (p.hasRemark == 0 && p.userId != c.user.id) return@post fail(1, "作者已关闭评论")
        if (c.state.blocked(c.user.id, p.userId)) return@post fail(1, "对方已拒收您的消息")
        val text = c.str("content")?.trim() ?: return@post fail(1, "请输入评论内容")
        val m = Comment(c.state.nextId(), p.id, c.user.id, text)
        p.comments += m
        ok(msgCount(p), "评论成功")
    }
    post("api/app/trends/addTrendsMessageReply") { c ->
        val p = postOf(c) ?: return@post fail(1, "动态不存在")
        val m = comment(c, p) ?: return@post fail(1, "评论不存在")
        val text = c.str("content")?.trim() ?: return@post fail(1, "请输入回复内容")
        val to = c.int("replayedUserId") ?: m.userId
        val r = Reply(c.state.nextId(), m.id, c.user.id, to, c.int("replayedId"), text)
        m.replies += r
        ok(msgCount(p), "回复成功")
    }
    post("api/app/trends/deleteTrendsMessage") { c ->
        val p = postOf(c) ?: return@post fail(1, "动态不存在")
        val m = comment(c, p) ?: return@post fail(1, "评论不存在")
        if (m.userId != c.user.id && p.userId != c.user.id) return@post fail(1, "无权删除")
        m.deleted = true; ok(msgCount(p), "删除成功")
    }
    post("api/app/trends/deleteTrendsMessageReply") { c ->
        val p = postOf(c) ?: return@post fail(1, "动态不存在")
        val r = p.comments.flatMap { it.replies }.firstOrNull { it.id == c.int("replyId") && !it.deleted } ?: return@post fail(1, "回复不存在")
        if (r.userId != c.user.id && p.userId != c.user.id) return@post fail(1, "无权删除")
        r.deleted = true; ok(msgCount(p), "删除成功")
    }
    post("api/app/trends/addTrendsMessagePraise") { c ->
        val all = c.state.posts.values.flatMap { it.comments }
        val set = c.int("replyId")?.let { id -> all.flatMap { it.replies }.firstOrNull { it.id == id }?.praises }
            ?: c.int("messageId")?.let { id -> all.firstOrNull { it.id == id }?.praises } ?: return@post fail(1, "评论不存在")
        if (!set.remove(c.user.id)) set += c.user.id
        ok(praise(set, c.me))
    }

    // Reports.
    post("api/app/trends/queryReportInfo") { _ -> ok(REPORT_REASONS) }
    post("api/app/trends/addTrendsReport") { c ->
        if (c.int("trendsId")?.let { c.state.posts[it] } == null) return@post fail(1, "动态不存在")
        c.state.reports += c.params + ("by" to c.user.id.toString()) + ("kind" to "trends"); ok("举报成功")
    }
    post("api/app/trends/addTrendsMessageReport") { c ->
        c.state.reports += c.params + ("by" to c.user.id.toString()) + ("kind" to "message"); ok("举报成功")
    }

    // Topics.
    post("api/app/trends/querySuperTopicLately") { c ->
        val q = c.str("content")?.trim('#')
        page(c, topicsByHeat(c.state).filter { q == null || (it["content"] as String).contains(q, true) })
    }
    post("api/app/search/queryHotSuperTopicRank") { c -> page(c, topicsByHeat(c.state)) }
    post("api/app/search/querySuperTopicDetailByContent") { c ->
        val t = c.str("content")?.trim('#') ?: return@post fail(1, "话题不存在")
        if (t !in c.state.topics) return@post fail(1, "话题不存在")
        ok(topicBean(c.state, t))
    }
    post("api/app/trends/queryTrendsRecommendText") { c -> ok(topicsByHeat(c.state).firstOrNull()?.let { "#${it["content"]}#" } ?: "") }

    // Search.
    post("api/app/search/queryInfoByType") { c ->
        val q = c.str("content") ?: ""
        remember(c, q)
        when (c.int("searchType")) {
            2 -> page(c, topicsByHeat(c.state).filter { (it["content"] as String).contains(q, true) })
            3 -> page(c, searchUsers(c).filter { it.userName.contains(q, true) || it.id.toString() == q }.map { c.state.card(it, c.me) })
            else -> page(c, c.state.posts.values.filter { visible(c.state, it, c.me) && it.content.contains(q, true) }.sortedByDescending { it.id }
                .map { postBean(c.state, it, c.me) })
        }
    }
    post("api/app/search/queryHistorySearchRecord") { c ->
        page(c, c.state.searches[c.user.id].orEmpty().map { (id, t) -> mapOf("historySearchRecordId" to id, "userId" to c.user.id, "content" to t) })
    }
    post("api/app/search/deleteHistorySearch") { c ->
        c.state.searches[c.user.id]?.removeIf { it.first == c.int("historySearchRecordId") }; ok("删除成功")
    }
    post("api/app/search/deleteHistorySearchAll") { c -> c.state.searches.remove(c.user.id); ok("删除成功") }
    post("api/app/search/querySearchDiscoveryRandList") { c ->
        val words = (topicsByHeat(c.state).map { it["content"] as String } + c.state.searches.values.flatten().map { it.second }).distinct()
        ok(words.shuffled().take(8))
    }
    post("api/app/search/queryTrendsHotRank") { c ->
        ok(c.state.posts.values.filter { visible(c.state, it, c.me) && it.files.isNotEmpty() }.sortedByDescending { it.praises.size }.take(10).map {
            mapOf("trendsId" to it.id, "trendsPath" to (it.files[0]["coverPath"] ?: it.files[0]["path"]), "province" to it.province, "praiseNum" to it.praises.size)
        })
    }
}

/** Users a search may show to the caller: others, not deleted, no block either way, profile complete. */
fun searchUsers(c: Call): List<User> = c.state.users.values.filter {
    !it.deleted && it.improved && it.id != c.me?.id && (c.me == null || !c.state.blocked(c.me!!.id, it.id))
}
