// Stand-in for the app's backend: profiles, albums, relations, visitors, nearby and recommended users, rankings, chat unlocking.
package stub.backend

import com.google.gson.Gson

private val gson = Gson()

private fun other(c: Call, key: String = "userId"): User? = c.int(key)?.let { c.state.users[it] }

/** Popularity: coins of gifts received plus likes; wealth: coins of gifts sent. */
private fun popularity(s: State, u: User) = s.rewards.filter { it.otherUserId == u.id }.sumOf { it.integral } + s.userPraises.keys.count { it.second == u.id }
private fun wealth(s: State, u: User) = s.rewards.filter { it.userId == u.id }.sumOf { it.integral }

private fun ageOk(u: User, from: Int?, to: Int?) = (from == null || u.age >= from) && (to == null || to <= 0 || u.age <= to)

/** Users filtered by what the nearby list, the people search and the filter dialogs send. */
private fun filtered(c: Call): List<User> {
    val me = c.me
    var list = searchUsers(c)
    c.int("sex")?.takeIf { it == 0 || it == 1 }?.let { sex -> list = list.filter { it.sex == sex } }
    list = list.filter { ageOk(it, c.int("startAge"), c.int("endAge")) }
    if (c.int("isOnline") == 1) list = list.filter { c.state.online(it) }
    if (c.int("vipStatus") == 1) list = list.filter { it.vip }
    if (c.int("realStatus") == 1) list = list.filter { it.realStatus == 1 }
    if (c.int("goddessStatus") == 1) list = list.filter { it.goddessStatus == 1 }
    c.str("cityId")?.let { id -> list = list.filter { it.cityId == id || it.residentCity.split(',').contains(id) } }
    if (c.str("cityId") == null) c.str("provinceId")?.let { id -> list = list.filter { it.provinceId == id || it.residentProvince == id } }
    c.str("residentCity")?.let { rc -> val city = cityById(rc) ?: cityByName(rc)
        list = list.filter { it.residentCity.split(',').any { v -> v == rc || v == city?.get("cityId") } || it.cityName == city?.get("city") } }
    if (c.int("isResidentCity") == 1 && me != null) list = list.filter { u -> u.residentCity.split(',').any { it.isNotEmpty() && it in me.residentCity.split(',') } }
    c.str("tageStr")?.split(',')?.filter { it.isNotEmpty() }?.let { tags -> list = list.filter { u -> tags.all { it in u.tags.split(',') } } }
    c.str("content")?.let { q -> list = list.filter { it.userName.contains(q, true) || it.id.toString() == q } }
    val here = User(0, "").also { it.lat = c.dbl("latitude") ?: me?.lat; it.lng = c.dbl("longitude") ?: me?.lng }
    if (c.int("isNearby") == 1) list = list.filter { (c.state.distance(here, it) ?: Double.MAX_VALUE) <= 50.0 }
    return list.sortedBy { c.state.distance(here, it) ?: Double.MAX_VALUE }
}

private fun personInfo(c: Call, u: User): Map<String, Any?> {
    val s = c.state; val me = c.user
    fun tags(keys: String) = keys.split(',').filter { it.isNotEmpty() }.map { mapOf("value" to it, "remark" to (tagName(it) ?: it), "choose" to true) }
    val pics = s.posts.values.filter { it.userId == u.id && visible(s, it, me) }.sortedByDescending { it.id }.flatMap { p -> p.files.map { (it["coverPath"] ?: it["path"]).toString() } }
    val greeted = s.greetings.any { it.first == me.id && it.second == u.id }
    val canSeeWx = me.id == u.id || (me.id to u.id) in s.wxUnlocked
    return s.card(u, me) + linkedMapOf(
        "userIdentification" to u.id.toString(), "hobbies" to emptyList<Any>(), "characterTag" to tags(u.tags), "myCharacterTag" to tags(me.tags),
        "residentCityName" to u.residentCity.split(',').mapNotNull { cityById(it)?.get("city") ?: it.takeIf { n -> n.isNotEmpty() } }.joinToString(","),
        "expectedObject" to emptyList<Any>(), "userAlbumVoList" to u.albums.sortedBy { it.order }.map { s.albumBean(it, me) },
        "trendsAttachmentList" to pics.take(4), "userPraiseVo" to mapOf("praiseNum" to s.userPraises.keys.count { it.second == u.id },
            "praise" to ((me.id to u.id) in s.userPraises), "stepNum" to 0, "step" to false),
        "block" to ((me.id to u.id) in s.blocks), "beBlocked" to ((u.id to me.id) in s.blocks), "isHide" to ((me.id to u.id) in s.hides),
        "hasHide" to ((me.id to u.id) in s.hides), "userFriendsVo" to s.card(u, me) + ("sendFriendApply" to greeted),
        "sendFriendApply" to greeted, "hasSendFriendApply" to greeted,
        "sendGift" to s.rewards.any { it.userId == me.id && it.otherUserId == u.id }, "hasSendGift" to s.rewards.any { it.userId == me.id && it.otherUserId == u.id },
        "hasReceiveGift" to s.rewards.any { it.userId == u.id && it.otherUserId == me.id },
        "isPrivateChatSend" to setting(u, "isPrivateChatSend"), "hasPrivateChatSend" to setting(u, "isPrivateChatSend"),
        "taskVoList" to emptyList<Any>(), "wishVoList" to emptyList<Any>(),
        "userStatus" to when { u.deleted -> 3; u.frozenReason != null -> 1; else -> 2 },
        "sameSexChat" to setting(u, "sameSexChat"), "sameSexLookDescribe" to setting(u, "sameSexLookDescribe"),
        "popularWealth" to popularity(s, u).toInt().toString(), "wxNumber" to if (canSeeWx) u.wxNumber else "",
        "hasUnlock" to canSeeWx, "hasExist" to u.wxNumber.isNotEmpty(), "wxUnlockIntegralNum" to Config.wxUnlockPrice,
        "picturePath" to u.background, "fansNum" to s.fans(u.id),
        "userAppearancePersonVo" to u.appearance?.takeIf { u.appearancePublic == 1 || u.id == me.id }?.let {
            mapOf("transcendUserScore" to it.score.toString(), "hasPublish" to u.appearancePublic, "appearanceStatus" to true) },
    ).let { m -> if (setting(u, "isHideDistance") == 1) m + ("distance" to null) else m }
}

private fun friends(s: State, a: Int, b: Int) = (a to b) in s.friends

private fun chatInfo(c: Call, u: User): Map<String, Any?> {
    val s = c.state; val me = c.user
    val greetedByMe = s.greetings.any { it.first == me.id && it.second == u.id }
    val greetedMe = s.greetings.any { it.first == u.id && it.second == me.id }
    return linkedMapOf(
        "userId" to u.id, "onlineTimeStamp" to u.lastActive / 1000, "distance" to s.metres(me, u), "otherVipStatus" to if (u.vip) 1 else 0,
        "otherRealStatus" to u.realStatus, "otherGoddessStatus" to u.goddessStatus, "otherSex" to u.sex, "follow" to s.following(me.id, u.id),
        "online" to s.online(u), "block" to ((me.id to u.id) in s.blocks), "beBlocked" to ((u.id to me.id) in s.blocks),
        "hide" to ((me.id to u.id) in s.hides),
        "userFriendInfoVo" to mapOf("friendStatus" to if (friends(s, me.id, u.id)) 1 else 2, "friendApplyStatus" to if (greetedByMe) 1 else 2,
            "otherFriendApplyStatus" to if (greetedMe) 1 else 2, "privateChatSend" to !friends(s, me.id, u.id)),
        "isOpenPrivateTalk" to 1, "vipPrivilegeNum" to me.vipPrivilegeNum, "myVipStatus" to if (me.vip) 1 else 0,
        "myRealStatus" to me.realStatus, "myGoddessStatus" to me.goddessStatus, "feMailPrivateUseNum" to 0,
        "myGoddessAuditStatus" to me.goddessAudit,
        "hasGoddessNoSubmitEffective" to (me.goddessAudit == null), "sameSexLookDescribe" to setting(u, "sameSexLookDescribe"),
        "sameSexChat" to setting(u, "sameSexChat"), "hasPrivate" to if (me.chatClosure != null) 0 else 1, "closureTime" to (me.chatClosure ?: ""),
        "freeFriendNum" to 0, "isOpenChatSendIntegral" to if (Config.unlockPrivateMethod != 0) 1 else 0,
        "sendIntegralNum" to Config.privateChatPrice.toInt().toString(), "privateOpenMap" to Config.freeChatsByBrand.mapValues { 0 },
        "freePrivateChatNum" to Config.freeChatsByBrand, "useFreePrivateChatNum" to me.freeChatsUsed, "remarkName" to "",
        "userStatus" to when { u.deleted -> 3; u.frozenReason != null -> 1; else -> 2 },
        "isPrivateNotice" to setting(u, "isPrivateNotice"), "freePrivateChatRewardNum" to 0,
    )
}

private fun unlockChat(s: State, a: Int, b: Int) { s.friends += a to b; s.friends += b to a }

internal fun Backend.userRoutes() {
    post("api/app/user/getUserDetail") { c ->
        val u = other(c) ?: return@post fail(1, "用户不存在")
        if (u.id != c.user.id && !u.deleted && (u.id to c.user.id) !in c.state.blocks) {
            c.state.visits.removeIf { it.first == c.user.id && it.second == u.id }
            c.state.visits += Triple(c.user.id, u.id, System.currentTimeMillis())
        }
        ok(personInfo(c, u))
    }

    // Follows.
    post("api/app/trends/addUserFollow") { c ->
        val u = other(c, "noticedUserId")?.takeIf { !it.deleted } ?: return@post fail(1, "用户不存在")
        if (u.id == c.user.id) return@post fail(1, "不能关注自己")
        if (c.state.blocked(c.user.id, u.id)) return@post fail(1, "对方已拒收您的消息")
        c.state.follows += c.user.id to u.id
        ok(mapOf("fansNum" to c.state.fans(u.id)), "关注成功")
    }
    post("api/app/trends/cancelUserFollow") { c ->
        c.state.follows -= c.user.id to (c.int("noticedUserId") ?: 0); ok(null, "已取消关注")
    }
    post("api/app/person/queryUserFollowList") { c ->
        val me = c.user.id; val q = c.str("selectKey")
        val ids = if (c.int("followType") == 2) c.state.follows.filter { it.second == me }.map { it.first } else c.state.follows.filter { it.first == me }.map { it.second }
        // These lists code the relation their own way (FollowOrFansAdapter, FollowListFragment): 2 both follow, 1 only the list's direction.
        page(c, ids.reversed().mapNotNull { c.state.users[it] }.filter { !it.deleted && (q == null || it.userName.contains(q, true)) }
            .map { c.state.card(it, c.me).apply { this["followStatus"] = if (c.state.followStatus(me, it.id) == 1) 2 else 1 } })
    }
    post("api/app/search/queryMayBeInterestedPerson") { c ->
        page(c, searchUsers(c).filter { !c.state.following(c.user.id, it.id) }.sortedByDescending { c.state.fans(it.id) }.map { c.state.card(it, c.me) })
    }

    // Likes of a person.
    post("api/app/user/addUserPraise") { c ->
        val u = other(c, "praiseUserId") ?: return@post fail(1, "用户不存在")
        val key = c.user.id to u.id
        if (c.state.userPraises.remove(key) == null) c.state.userPraises[key] = System.currentTimeMillis()
        ok(mapOf("praiseNum" to c.state.userPraises.keys.count { it.second == u.id }, "praise" to (key in c.state.userPraises), "stepNum" to 0, "step" to false))
    }

    // Blocks and hides; each call toggles.
    post("api/app/user/addUserBlock") { c ->
        val id = c.int("blockUserId") ?: return@post fail(1, "用户不存在")
        val key = c.user.id to id
        if (!c.state.blocks.remove(key)) {
            c.state.blocks += key
            c.state.follows -= key; c.state.follows -= id to c.user.id
            return@post ok("已拉黑", "已拉黑")
        }
        ok("已解除拉黑", "已解除拉黑")
    }
    post("api/app/setter/addUserHide") { c ->
        val id = c.int("hideUserId") ?: return@post fail(1, "用户不存在")
        if (!c.user.vip) return@post fail(101, "开通会员后可使用")
        val key = c.user.id to id
        if (!c.state.hides.remove(key)) { c.state.hides += key; return@post ok("已对其隐身", "已对其隐身") }
        ok("已取消隐身", "已取消隐身")
    }
    post("api/app/setter/queryUserBlockList") { c ->
        page(c, c.state.blocks.filter { it.first == c.user.id }.mapNotNull { c.state.users[it.second] }.map { c.state.card(it, c.me) })
    }
    post("api/app/setter/queryUserHideList") { c ->
        page(c, c.state.hides.filter { it.first == c.user.id }.mapNotNull { c.state.users[it.second] }.map { c.state.card(it, c.me) })
    }
    post("api/app/setter/queryUserListByIdentification") { c ->
        val q = c.str("keyword") ?: c.str("userIdentification") ?: return@post fail(1, "请输入用户ID")
        val u = searchUsers(c).firstOrNull { it.id.toString() == q } ?: return@post fail(1, "未找到该用户")
        ok(c.state.card(u, c.me))
    }

    // Visitors.
    post("api/app/person/queryUserVisitRecord") { c ->
        val me = c.user.id
        // visitType 2: who viewed me (VisitorActivity's first tab, "访问了你"); 1: whom I viewed.
        val rows = if (c.int("visitType") != 2) c.state.visits.filter { it.first == me }.map { it.second to it.third }
        else c.state.visits.filter { it.second == me }.map { it.first to it.third }
        if (c.int("visitType") == 2) c.user.lastTrendsSeen = System.currentTimeMillis()
        page(c, rows.reversed().mapNotNull { (id, t) -> c.state.users[id]?.let { u ->
            c.state.card(u, c.me) + mapOf("createTimeStamp" to t / 1000, "otherLookTotal" to c.state.visits.count { it.first == u.id && it.second == me }) } })
    }
    post("api/app/person/queryNewestVisit") { c ->
        val me = c.user
        ok(mapOf("meLookNum" to c.state.visits.count { it.first == me.id }, "otherLookNum" to c.state.visits.count { it.second == me.id && it.third > me.lastTrendsSeen }))
    }

    // Albums.
    post("api/app/person/addUserAlbum") { c ->
        val paths = c.str("fileName")?.split(',')?.filter { it.isNotEmpty() } ?: return@post fail(1, "请选择照片")
        if (c.user.albums.size + paths.size > 30) return@post fail(1, "相册最多30张")
        paths.forEach { c.user.albums += Album(c.state.nextId(), c.user.id, it, (c.user.albums.maxOfOrNull { a -> a.order } ?: 0) + 1) }
        ok("上传成功")
    }
    post("api/app/person/orderUserAlbum") { c ->
        val list = gson.fromJson(c.str("updateList") ?: "[]", List::class.java) as List<Map<String, Any?>>
        // The app sends the moved range in its new sequence, each photo with the order it had: the range's orders go out in that sequence.
        val moved = list.mapNotNull { m -> c.user.albums.firstOrNull { it.id == (m["albumId"] as Number).toInt() } }
        moved.map { it.order }.sorted().forEachIndexed { i, order -> moved[i].order = order }
        ok("排序成功")
    }
    post("api/app/person/batchDeleteUserAlbum") { c ->
        val ids = c.str("deleteAlbumList")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet() ?: return@post fail(1, "请选择照片")
        c.user.albums.removeIf { it.id in ids }; ok("删除成功")
    }
    post("api/app/person/changeAlbumType") { c ->
        fun list(k: String) = gson.fromJson(c.str(k) ?: "[]", List::class.java) as List<Map<String, Any?>>
        fun album(m: Map<String, Any?>) = c.user.albums.firstOrNull { it.id == (m["albumId"] as Number).toInt() }
        for (m in list("pictureTypeList")) {
            val type = (m["pictureType"] as Number?)?.toInt() ?: continue
            if ((type == 2 || type == 3) && c.user.goddessStatus != 1) return@post fail(103, "女神认证后才能设置红包照片")
            album(m)?.let { a -> a.type = a.type or type.coerceIn(0, 3) }
        }
        for (m in list("cancelPictureTypeList")) {
            val type = (m["pictureType"] as Number?)?.toInt() ?: continue
            album(m)?.let { a -> a.type = a.type and type.inv() }
        }
        ok("设置成功")
    }
    post("api/app/person/recoveryBurnAfterReading") { c -> c.user.albums.forEach { it.readBy.clear() }; ok("已恢复") }
    post("api/app/user/queryUserAlbumList") { c ->
        val u = other(c) ?: return@post fail(1, "用户不存在")
        page(c, u.albums.sortedBy { it.order }.map { c.state.albumBean(it, c.me) })
    }
    fun album(c: Call) = c.int("albumId")?.let { id -> c.state.users.values.flatMap { it.albums }.firstOrNull { it.id == id } }
    post("api/app/user/readBurn") { c ->
        val a = album(c) ?: return@post fail(1, "照片不存在")
        if (a.userId != c.user.id) a.readBy += c.user.id
        ok(c.state.albumBean(a, c.me))
    }
    post("api/app/user/seeRedEnvelopesPhoto") { c ->
        val a = album(c) ?: return@post fail(1, "照片不存在")
        if (c.user.id == a.userId || c.user.id in a.paidBy) return@post ok(a.path)
        if (c.user.integral < Config.redPacketPrice) return@post fail(100, "余额不足")
        val owner = c.state.users[a.userId]!!
        c.user.integral -= Config.redPacketPrice; owner.integral += Config.redPacketPrice
        c.state.addBill(c.user, 2, Config.redPacketPrice, "查看红包照片").also { it.otherUserId = owner.id }
        c.state.addBill(owner, 1, Config.redPacketPrice, "红包照片收入").also { it.otherUserId = c.user.id }
        a.paidBy += c.user.id
        ok(a.path)
    }
    post("api/app/user/useVipPrivilegeSeePhoto") { c ->
        val a = album(c) ?: return@post fail(1, "照片不存在")
        if (!c.user.vip) return@post fail(101, "开通会员后可使用特权")
        if (c.user.vipPrivilegeNum <= 0) return@post fail(104, "特权次数已用完")
        c.user.vipPrivilegeNum--; a.paidBy += c.user.id
        ok(a.path)
    }

    // WeChat number: mode 1 pays coins, mode 2 spends a VIP privilege.
    post("api/app/user/unLockWxNumber") { c ->
        val u = other(c, "beUnlockedUserId") ?: return@post fail(1, "用户不存在")
        if (u.wxNumber.isEmpty()) return@post fail(1, "对方未填写微信号")
        val key = c.user.id to u.id
        if (key in c.state.wxUnlocked) return@post ok(u.wxNumber)
        if (c.int("unlockMode") == 2) {
            if (!c.user.vip) return@post fail(101, "开通会员后可使用特权")
            if (c.user.vipPrivilegeNum <= 0) return@post fail(104, "特权次数已用完")
            c.user.vipPrivilegeNum--
        } else {
            val price = Config.wxUnlockPrice.toDouble()
            if (c.user.integral < price) return@post fail(100, "余额不足")
            c.user.integral -= price; u.integral += price
            c.state.addBill(c.user, 2, price, "解锁微信号").also { it.otherUserId = u.id }
            c.state.addBill(u, 1, price, "微信号被解锁").also { it.otherUserId = c.user.id }
        }
        c.state.wxUnlocked += key
        ok(u.wxNumber)
    }
    post("api/app/user/queryVipPrivilegeNum") { c -> ok(c.user.vipPrivilegeNum) }

    // Reports of users.
    post("api/app/user/queryUserReportInfo") { _ -> ok(REPORT_REASONS) }
    post("api/app/user/addUserReport") { c ->
        if (other(c, "reportedUserId") == null) return@post fail(1, "用户不存在")
        if (c.str("reportType") == null) return@post fail(1, "请选择举报原因")
        c.state.reports += c.params + ("by" to c.user.id.toString()) + ("kind" to "user"); ok("举报成功")
    }

    // Chat: greetings, friend requests and unlocking a private chat by the rule unlockPrivateMethod names.
    post("api/app/message/queryUserMessageInfo") { c ->
        // The customer-service account (the app's CustomerServiceConfig id) is open to everyone; it has no profile here.
        if (c.str("accid") == "customer_service") return@post ok(chatInfo(c, User(0, "")) + ("userFriendInfoVo" to
            mapOf("friendStatus" to 1, "friendApplyStatus" to 2, "otherFriendApplyStatus" to 2, "privateChatSend" to false)))
        val u = c.str("accid")?.toIntOrNull()?.let { c.state.users[it] } ?: return@post fail(1, "用户不存在")
        ok(chatInfo(c, u))
    }
    post("api/app/message/sendGreetNew") { c ->
        val u = other(c, "addedUserId")?.takeIf { !it.deleted } ?: return@post fail(1, "用户不存在")
        if (c.state.blocked(c.user.id, u.id)) return@post fail(1, "对方已拒收您的消息")
        val today = c.state.greetings.count { it.first == c.user.id && State.time(it.third).take(10) == State.today() }
        if (!c.user.vip && today >= Config.greetingsFree) return@post fail(101, "今日打招呼次数已用完，开通会员可继续")
        c.state.greetings += Triple(c.user.id, u.id, System.currentTimeMillis())
        ok(mapOf("accid" to u.accid), "打招呼成功")
    }
    post("api/app/message/queryFriendsApplyList") { c ->
        val me = c.user.id
        ok(c.state.greetings.filter { it.second == me && !friends(c.state, me, it.first) }.distinctBy { it.first }.reversed().mapNotNull { (from, _, t) ->
            c.state.users[from]?.let { c.state.card(it, c.me) + mapOf("createTimeStamp" to t / 1000, "remark" to "", "integralNum" to 0.0, "giftPath" to "", "giftNum" to 0) }
        })
    }
    post("api/app/message/acceptOrRefuseFriends") { c ->
        val id = c.int("userId") ?: return@post fail(1, "用户不存在")
        if (c.state.greetings.none { it.first == id && it.second == c.user.id }) return@post fail(1, "没有该好友申请")
        if (c.int("type") == 1) unlockChat(c.state, c.user.id, id) else c.state.greetings.removeIf { it.first == id && it.second == c.user.id }
        ok("操作成功")
    }
    post("api/app/message/freeAddFriends") { c ->
        val id = c.int("addedUserId") ?: return@post fail(1, "用户不存在")
        // Without the peer's greeting, one of the brand-bound free trials is used (the app checks the phone's brand).
        if (c.state.greetings.none { it.first == id && it.second == c.user.id }) {
            if (c.user.freeChatsUsed >= (Config.freeChatsByBrand.values.maxOrNull() ?: 0)) return@post fail(1, "对方未向你发起私聊")
            c.user.freeChatsUsed++
        }
        unlockChat(c.state, c.user.id, id); ok(null)
    }
    post("api/app/message/userSendIntegralPrivateChat") { c ->
        val u = other(c, "addedUserId") ?: return@post fail(1, "用户不存在")
        if (friends(c.state, c.user.id, u.id)) return@post ok("已解锁")
        if (Config.unlockPrivateMethod == 0) return@post fail(101, "开通会员后可发起私聊")
        val price = Config.privateChatPrice
        if (c.user.integral < price) return@post fail(100, "余额不足")
        c.user.integral -= price; u.integral += price
        c.state.addBill(c.user, 2, price, "解锁私聊").also { it.otherUserId = u.id }
        c.state.addBill(u, 1, price, "私聊收入").also { it.otherUserId = c.user.id }
        unlockChat(c.state, c.user.id, u.id)
        ok("解锁成功")
    }
    post("api/app/message/useVipPrivilegePrivateChat") { c ->
        val u = other(c, "addedUserId") ?: return@post fail(1, "用户不存在")
        if (friends(c.state, c.user.id, u.id)) return@post ok("已解锁")
        if (!c.user.vip) return@post fail(101, "开通会员后可使用特权")
        if (c.user.vipPrivilegeNum <= 0) return@post fail(104, "特权次数已用完")
        c.user.vipPrivilegeNum--
        unlockChat(c.state, c.user.id, u.id)
        ok("解锁成功")
    }
    post("api/app/message/receiveMessage") { c -> c.state.messages += (c.params + ("from" to c.user.id)); ok("ok") }
    post("api/app/message/selectPrivateWriteRandomList") { c ->
        page(c, searchUsers(c).filter { it.sex != c.user.sex && setting(it, "isPrivateNotice") == 1 }.shuffled().map { it.accid })
    }

    // Nearby, recommended and searched users.
    post("api/app/user/getNearUserFilterList") { c -> page(c, NEAR_FILTERS) }
    post("net/api/app/user/nearbyUser") { c ->
        val key = c.str("dictValue") ?: "recommend"
        if (NEAR_FILTERS.firstOrNull { it["nameKey"] == key }?.get("value") == "vip" && !c.user.vip) return@post fail(101, "开通会员后可查看")
        var list = filtered(c).filter { setting(it, "isHideNearby") == 0 }
        list = when (key) {
            "newest" -> list.sortedByDescending { it.createTime }
            "online" -> list.filter { c.state.online(it) }
            "real" -> list.filter { it.realStatus == 1 }
            "goddess" -> list.filter { it.goddessStatus == 1 }
            else -> list
        }
        page(c, list.map { u ->
            val card = c.state.card(u, c.me).let { m -> if (setting(u, "isHideDistance") == 1) m.apply { put("distance", null) } else m }
            if (setting(u, "isHideOnline") == 1) card["online"] = false
            mapOf("yzResult" to card, "Imgs" to u.albums.sortedBy { it.order }.filter { it.type == 0 }.take(3).map { it.path },
                "ImgsAlbum" to listOf(mapOf("albumNum" to u.albums.size, "sureAlbumNum" to u.albums.count { it.type == 0 }, "avatar" to u.avatar,
                    "isShowBlocks" to (!c.user.vip && u.albums.size > 3))))
        })
    }
    post("api/app/search/user") { c -> page(c, filtered(c).map { c.state.card(it, c.me) }) }
    post("api/app/search/alsoLike") { c -> page(c, filtered(c).map { c.state.card(it, c.me) }) }
    post("api/app/user/findUserByKeyword") { c ->
        val q = c.str("keyword") ?: ""
        page(c, searchUsers(c).filter { it.userName.contains(q, true) || it.id.toString() == q }.map { c.state.card(it, c.me) })
    }
    post("api/app/appearance/appearanceRecommendationThree") { c ->
        val list = searchUsers(c).filter { it.appearance != null && it.appearancePublic == 1 }.sortedByDescending { it.appearance!!.score }
        val from = ((c.pageNum() - 1) * c.pageSize()).coerceAtMost(list.size)
        ok(list.drop(from).take(c.pageSize()).map { recommendBean(it) })
    }
    post("api/app/appearance/appearanceRecommendation") { c ->
        ok(searchUsers(c).filter { it.appearance != null && it.appearancePublic == 1 }.sortedByDescending { it.appearance!!.score }.take(10).map { recommendBean(it) })
    }

    // Rankings: type 1 popularity, 2 wealth.
    post("api/app/user/getPopularWealthTop") { c ->
        val type = c.int("type") ?: 1
        var list = c.state.users.values.filter { !it.deleted && it.improved }
        c.str("cityId")?.let { id -> list = list.filter { it.cityId == id } }
        c.str("provinceId")?.let { id -> list = list.filter { it.provinceId == id } }
        page(c, list.map { it to if (type == 2) wealth(c.state, it) else popularity(c.state, it) }.filter { it.second > 0 }.sortedByDescending { it.second }
            .map { (u, v) -> rankBean(c, u, type, v) })
    }
    post("api/app/user/getPopularWealthTopLimit") { c ->
        val list = c.state.users.values.filter { !it.deleted && it.improved }.map { it to popularity(c.state, it) }.filter { it.second > 0 }
            .sortedByDescending { it.second }.take(3).map { (u, v) -> rankBean(c, u, 1, v) }
        ok(mapOf("list" to list))
    }
    post("api/app/search/howTop") { _ -> ok(mapOf("rankOpen" to "1", "jumpUrl" to "")) }
}

private fun rankBean(c: Call, u: User, type: Int, v: Double) = linkedMapOf("id" to u.id.toLong(), "userId" to u.id.toLong(),
    "popularityValue" to if (type == 1) v else popularity(c.state, u), "wealthValue" to if (type == 2) v else wealth(c.state, u),
    "userName" to u.userName, "sex" to u.sex, "avatar" to u.avatar, "vipStatus" to if (u.vip) 1 else 0, "goddessStatus" to u.goddessStatus,
    "realStatus" to u.realStatus, "accid" to u.accid, "followStatus" to (c.me?.let { c.state.followStatus(it.id, u.id) } ?: 4))


fun recommendBean(u: User) = mapOf("userId" to u.id.toString(), "userName" to u.userName, "avatar" to u.avatar, "vipStatus" to if (u.vip) 1 else 0,
    "appearanceScore" to (u.appearance?.score ?: 0.0), "goddessStatus" to u.goddessStatus, "sex" to u.sex)
