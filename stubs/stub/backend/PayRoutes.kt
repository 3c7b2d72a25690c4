// Stand-in for the app's backend: VIP packages and orders, coin recharge orders, wallet and bills, gifts. Orders stay unpaid until Backend.markPaid.
package stub.backend

import com.google.gson.Gson
import java.net.URLEncoder

private val gson = Gson()

private fun vipPriceBean(p: VipPrice, sex: Int) = linkedMapOf("id" to p.id, "sex" to sex, "dateNum" to p.dateNum, "dateType" to p.dateType,
    "integralNum" to p.integral, "amount" to p.amount.toFloat(), "discount" to null, "orderNum" to p.id, "isSelect" to (p.id == 1),
    "discountsAmount" to "%.2f".format(p.amount), "discountsIntegralNum" to p.integral.toString(), "openMoney" to p.amount.toFloat(),
    "originalOpenMoney" to p.amount.toFloat())

private fun newOrder(c: Call, kind: String, priceId: Int, amount: Double, payWay: Int): Order {
    val no = "%s%d%04d".format(if (kind == "vip") "V" else "C", System.currentTimeMillis(), c.state.nextId() % 10000)
    return Order(no, c.user.id, kind, priceId, amount, payWay).also { c.state.orders[no] = it }
}

/** What the WeChat SDK call needs (WXPayBean); the order stays unpaid until the provider's callback. */
private fun wxPayload(o: Order) = gson.toJson(mapOf("appId" to "", "appid" to "", "partnerId" to "", "prepayId" to "wx${o.no}", "nonceStr" to o.no.takeLast(8),
    "paySign" to "", "sign" to "", "signType" to "RSA", "timeStamp" to (o.time / 1000).toString(), "timestamp" to (o.time / 1000).toString(), "orderNo" to o.no))

/** An Alipay order string; the app reads out_trade_no back from its biz_content. */
private fun aliPayload(o: Order, subject: String) = "app_id=&method=alipay.trade.app.pay&biz_content=" +
    URLEncoder.encode("{\"out_trade_no\":\"${o.no}\",\"subject\":\"$subject\",\"total_amount\":\"${"%.2f".format(o.amount)}\"}", "UTF-8")

private fun failOrder(c: Call): Any {
    val o = c.str("orderNo")?.let { c.state.orders[it] }?.takeIf { it.userId == c.user.id } ?: return fail(1, "订单不存在")
    if (!o.paid) o.failed = true
    return ok(null, "已取消")
}

/** RewardListBean of one wallet line; in the recharge list transactionType 3 is a VIP purchase, 1 coins. */
private fun billBean(s: State, b: Bill): Map<String, Any?> {
    val other = s.users[b.otherUserId]
    val gift = GIFTS.firstOrNull { it.id == b.giftId }
    val vip = s.orders[b.orderNo]?.takeIf { it.kind == "vip" }?.let { o -> VIP_PRICES.firstOrNull { it.id == o.priceId } }
    return linkedMapOf("rewardId" to b.id, "userId" to b.otherUserId, "avatar" to (other?.avatar ?: ""), "userName" to (other?.userName ?: ""),
        "vipStatus" to if (other?.vip == true) 1 else 0, "rewardDesc" to b.desc, "consumeDesc" to b.desc, "createTimeStamp" to b.time / 1000,
        "payTime" to State.time(b.time), "payTimeStamp" to b.time / 1000, "rewardWay" to b.rewardWay, "integralNum" to b.integral.toInt(),
        "trendsId" to b.trendsId, "trendsPhoto" to (s.posts[b.trendsId]?.files?.firstOrNull()?.get("path") ?: ""), "albumId" to 0, "albumPhoto" to "",
        "giftName" to (gift?.name ?: ""), "giftNum" to if (gift != null) 1 else 0, "taskType" to 0, "wishType" to 0, "taskPhoto" to "",
        "taskRewardVoList" to emptyList<Any>(), "wishRewardVoList" to emptyList<Any>(), "wishAttachmentVoList" to emptyList<Any>(),
        "transactionType" to if (b.transactionType == 3 && vip == null) 1 else b.transactionType, "payWay" to b.payWay, "payWayChn" to when (b.payWay) { 1 -> "支付宝"; 2 -> "微信"; else -> "钱包" },
        "orderNo" to b.orderNo, "amount" to b.amount.toFloat(), "partyWishUserId" to 0, "dateNum" to (vip?.dateNum ?: 0), "dateType" to (vip?.dateType ?: 0), "showAvatar" to (other?.avatar ?: ""))
}

internal fun Backend.payRoutes() {
    // VIP.
    post("api/app/vipDescribe/list") { c ->
        page(c, listOf("专属标识" to 1, "查看访客" to 5, "隐身访问" to 7, "阅后即焚" to 9, "高级筛选" to 14, "解锁微信" to 12)
            .map { (n, t) -> mapOf("name" to n, "describe" to n, "picture" to "${c.baseUrl}art/${200 + t}", "type" to t) })
    }
    post("api/app/vip/queryVipPrivilegeShowList") { _ -> ok(emptyList<Any>()) }
    post("api/app/user/checkUserVipStatus") { c -> ok(c.state.userBean(c.user)) }
    post("api/app/vip/queryVipPriceList") { c -> ok(VIP_PRICES.map { vipPriceBean(it, c.user.sex) }) }
    post("api/app/vip/queryVipInfoById") { c ->
        val p = VIP_PRICES.firstOrNull { it.id == c.int("vipPriceId") } ?: return@post fail(1, "套餐不存在")
        ok(mapOf("amount" to "%.2f".format(p.amount), "dateNum" to p.dateNum, "dateType" to p.dateType, "discountsAmount" to "%.2f".format(p.amount),
            "discountsIntegralNum" to p.integral.toFloat(), "integralNum" to p.integral.toFloat(), "myIntegral" to c.user.integral.toFloat(),
            "operation" to "open", "vipPriceId" to p.id))
    }
    post("api/app/vip/vipDetail") { c ->
        val u = c.user
        ok(mapOf("userId" to u.id.toLong(), "userName" to u.userName, "sex" to u.sex, "avatar" to u.avatar, "vipStatus" to if (u.vip) 1 else 0,
            "goddessStatus" to u.goddessStatus, "realStatus" to u.realStatus, "invalidTime" to if (u.vip) State.time(u.vipUntil) else "",
            "vipDiscount" to "", "vipPrivilegeNum" to u.vipPrivilegeNum, "vipEnjoyPrivilegeNum" to VIP_PRICES[0].privileges))
    }
    // openType 2 WeChat, 1 Alipay: an unpaid order; 4 the wallet: paid from the coin balance at once.
    post("api/app/vip/rechargeVip") { c ->
        val p = VIP_PRICES.firstOrNull { it.id == c.int("vipPriceId") } ?: return@post fail(1, "套餐不存在")
        when (c.int("openType")) {
            4 -> {
                if (c.user.integral < p.integral) return@post fail(100, "余额不足，请充值")
                c.user.integral -= p.integral
                c.state.grantVip(c.user, p)
                val o = newOrder(c, "vip", p.id, p.integral.toDouble(), 4).also { it.paid = true }
                c.state.addBill(c.user, 2, p.integral.toDouble(), "开通会员").also { it.orderNo = o.no; it.rewardWay = 4 }
                ok("", "开通成功")
            }
            // The WeChat payload has an empty appId, partnerId and signature, and its prepayId is
            // made from the order number. Real WeChat Pay only accepts a prepay id that its own
            // order API issued, together with a signature made with the merchant's key. So the SDK
            // cannot complete a real charge from this payload, and the order it answers with stays
            // unpaid.
            2 -> ok(wxPayload(newOrder(c, "vip", p.id, p.amount, 2)), "下单成功")
            // The Alipay order string has an empty app_id and no sign parameter, both of which
            // Alipay's app payment needs, so the payment sheet cannot take a real charge from it.
            1 -> newOrder(c, "vip", p.id, p.amount, 1).let { ok(aliPayload(it, "会员"), "下单成功") }
            else -> fail(1, "不支持的支付方式")
        }
    }
    post("api/app/vip/vipPayFail") { c -> failOrder(c) }

    // Coins.
    post("api/app/vip/queryIntegralPriceList") { c ->
        ok(mapOf("myIntegral" to c.user.integral, "hasWeiXinOpen" to 1, "hasAliPayOpen" to 1,
            "integralPriceList" to COIN_PRICES.mapIndexed { i, p -> mapOf("id" to p.id, "integralNum" to p.integral, "amount" to p.amount, "orderNum" to i + 1, "sendIntegralNum" to p.bonus) },
            "userRechargeConfig" to mapOf("rechargeJumpCopyType" to "0", "rechargeIsOpen" to "1", "rechargeButtonTextShow" to "", "rechargeTitleShow" to "",
                "rechargeJumpH5Url" to "", "rechargeJumpCopyContent" to "")))
    }
    post("api/app/vip/buyWeiXinPayIntegral") { c ->
        val p = COIN_PRICES.firstOrNull { it.id == c.int("integralPriceId") } ?: return@post fail(1, "套餐不存在")
        ok(wxPayload(newOrder(c, "coins", p.id, p.amount, 2)), "下单成功")
    }
    post("api/app/vip/buyAliPayIntegral") { c ->
        val p = COIN_PRICES.firstOrNull { it.id == c.int("integralPriceId") } ?: return@post fail(1, "套餐不存在")
        ok(aliPayload(newOrder(c, "coins", p.id, p.amount, 1), "金币"), "下单成功")
    }
    post("api/app/vip/weiXinPayFail") { c -> failOrder(c) }
    post("api/app/vip/aliPayFail") { c -> failOrder(c) }

    // Wallet: transactionType 1 income, 2 spending, 3 recharge.
    post("api/app/gift/queryMyWallet") { c ->
        val income = c.state.bills.filter { it.userId == c.user.id && it.transactionType == 1 }
        ok(mapOf("myIntegral" to c.user.integral, "homePageIntegral" to income.filter { it.rewardWay == 2 || it.rewardWay == 6 }.sumOf { it.integral },
            "trendsIntegral" to income.filter { it.rewardWay == 1 }.sumOf { it.integral }, "photoIntegral" to income.filter { it.desc.contains("照片") }.sumOf { it.integral },
            "integralWithdrawalOpen" to 0, "integralWithdrawalAndroidOpen" to 0, "integralWithdrawalJumpUrl" to ""))
    }
    post("api/app/gift/queryRechargeIntegralList") { c ->
        page(c, c.state.bills.filter { it.userId == c.user.id && it.transactionType == 3 }.reversed().map { billBean(c.state, it) })
    }
    post("api/app/gift/queryRewardGiftList") { c ->
        val type = if (c.int("rewardType") == 2) 2 else 1
        page(c, c.state.bills.filter { it.userId == c.user.id && it.transactionType == type }.reversed().map { billBean(c.state, it) })
    }
    post("api/app/gift/queryRewardGiftNumByUser") { c -> ok(c.user.integral) }
    post("api/app/gift/queryRewardGiftTotalNumByUserId") { c ->
        val id = c.int("userId") ?: c.user.id
        val list = c.state.rewards.filter { if (c.int("rewardType") == 2) it.userId == id else it.otherUserId == id }
        ok(list.groupBy { it.giftId }.map { (g, l) -> mapOf("total" to l.size, "giftId" to g, "path" to (GIFTS.firstOrNull { it.id == g }?.let { giftPath(c, it) } ?: "")) })
    }
    post("api/app/person/queryWithdrawalDetail") { _ -> fail(1, "提现未开放") }
    post("api/app/appearance/integralBalanceCheck") { c ->
        val price = if (c.int("integralBalanceType") == 1) Config.scorePrice.toDouble() else POST_PRICE
        if (c.user.integral < price) fail(100, "余额不足") else ok("余额充足")
    }

    // Gifts: paid from the balance; rewardWay 1 a post (trendsId), 2 a person, 6 in chat (rewardUserId).
    post("api/app/gift/queryGiftList") { c -> ok(giftList(c)) }
    post("api/app/gift/queryNotFriendGiftList") { c -> ok(giftList(c)) }
    post("api/app/gift/rewardGift") { c ->
        val g = GIFTS.firstOrNull { it.id == c.int("giftId") } ?: return@post fail(1, "礼物不存在")
        val way = c.int("rewardWay") ?: 2
        val post = if (way == 1) c.int("trendsId")?.let { c.state.posts[it] }?.takeIf { visible(c.state, it, c.me) } ?: return@post fail(1, "动态不存在") else null
        val to = c.state.users[post?.userId ?: c.int("rewardUserId") ?: 0]?.takeIf { !it.deleted } ?: return@post fail(1, "用户不存在")
        if (to.id == c.user.id) return@post fail(1, "不能给自己送礼物")
        if (c.user.integral < g.integral) return@post fail(100, "余额不足")
        c.user.integral -= g.integral; to.integral += g.integral
        post?.let { it.gifts += g.integral }
        val sent = c.state.addBill(c.user, 2, g.integral, "赠送${g.name}").also { it.otherUserId = to.id; it.giftId = g.id; it.rewardWay = way; it.trendsId = post?.id ?: 0 }
        c.state.addBill(to, 1, g.integral, "收到${g.name}").also { it.otherUserId = c.user.id; it.giftId = g.id; it.rewardWay = way; it.trendsId = post?.id ?: 0 }
        c.state.rewards += sent
        if (way == 6 && Config.unlockPrivateMethod == 2) { c.state.friends += c.user.id to to.id; c.state.friends += to.id to c.user.id }
        ok(c.user.integral.toFloat(), "赠送成功")
    }
}

private fun giftPath(c: Call, g: Gift) = "${c.baseUrl}art/${g.id}"

private fun giftList(c: Call) = mapOf("myIntegral" to c.user.integral, "giftList" to GIFTS.mapIndexed { i, g ->
    mapOf("giftId" to g.id, "path" to giftPath(c, g), "integralNum" to g.integral, "orderNum" to i + 1, "giftName" to g.name, "amount" to 1, "diamondNum" to g.integral)
})
