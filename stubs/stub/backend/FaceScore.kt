// Stand-in for the face-score service behind RalnoniaApi: a plain score derived from the uploaded image's bytes (no face analysis), plus the uploads that feed it.
package stub.backend

import java.util.zip.CRC32

/** 60.0 to 97.9, the same for the same image bytes. */
fun faceScore(bytes: ByteArray): Double {
    val crc = CRC32().apply { update(bytes) }.value
    return 60.0 + (crc % 380) / 10.0
}

/** Whether two photos show the same picture: their 8x8 grey average hashes differ in at most 10 of 64 bits (no face analysis). */
fun samePicture(a: ByteArray, b: ByteArray): Boolean {
    fun hash(bytes: ByteArray): Long? {
        val img = javax.imageio.ImageIO.read(bytes.inputStream()) ?: return null
        val small = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_BYTE_GRAY)
        small.createGraphics().run { drawImage(img, 0, 0, 8, 8, null); dispose() }
        val px = IntArray(64) { small.raster.getSample(it % 8, it / 8, 0) }
        val avg = px.average()
        return px.foldIndexed(0L) { i, h, p -> if (p > avg) h or (1L shl i) else h }
    }
    val x = hash(a) ?: return false
    val y = hash(b) ?: return false
    return java.lang.Long.bitCount(x xor y) <= 10
}

private fun words(score: Double) = when {
    score >= 90 -> "颜值爆表，万里挑一"
    score >= 80 -> "气质出众，让人眼前一亮"
    score >= 70 -> "五官端正，越看越耐看"
    else -> "清新自然，很有亲和力"
}

private fun resultBean(c: Call, u: User, sc: Score): Map<String, Any?> {
    val all = c.state.users.values.mapNotNull { it.appearance?.score }
    val below = all.count { it < sc.score }
    val pct = if (all.size <= 1) 100f else below * 100f / (all.size - 1)
    return linkedMapOf("appearancePath" to sc.path, "appearanceScore" to "%.1f".format(sc.score), "appearanceScoreId" to sc.id,
        "appearanceScoreStatus" to true, "appearanceWrite" to words(sc.score), "transcendUserScore" to pct.toDouble(), "participateInNum" to all.size,
        "overPercentage" to pct, "userName" to u.userName, "title" to "我的颜值 ${"%.1f".format(sc.score)} 分", "content" to words(sc.score),
        "shareUrl" to "", "invitationCode" to u.invitationCode)
}

private fun uploadOf(c: Call, url: String?) = c.state.uploads.values.firstOrNull { it.url == url }

/** Stores every file part and answers with their URLs (BaseFileResponse). */
private fun storeAll(c: Call, imageOnly: Boolean): Any {
    if (c.files.isEmpty()) return fileFail("请选择文件")
    if (imageOnly && c.files.any { !it.contentType.startsWith("image/") }) return fileFail("请上传图片")
    return fileOk(c.files.map { c.state.store(it, c.baseUrl) }, hasBiopsy = c.files.all { it.contentType.startsWith("image/") })
}

internal fun Backend.faceRoutes() {
    post("api/common/upload") { c -> storeAll(c, true) }
    post("api/common/biopsyCheckUpload") { c -> storeAll(c, true) }
    post("api/app/person/photoCheckUpload") { c -> storeAll(c, true) }
    post("api/common/batchUploadFile") { c -> storeAll(c, false) }

    post("api/app/appearance/appearanceBanner") { _ -> ok(mapOf("appearanceBanner" to "")) }
    post("api/app/appearance/appearanceMatch") { c ->
        ok(mapOf("realStatus" to c.user.realStatus, "vipStatus" to if (c.user.vip) 1 else 0, "couldFreeNum" to c.user.freeScores, "consumeIntegralNum" to Config.scorePrice))
    }
    post("api/app/appearance/checkUserAppearanceStatus") { c -> ok(mapOf("appearanceStatus" to (c.user.appearance != null), "resultPage" to "")) }
    // Only photos uploaded to this server can be scored; whether the face is the user's own is not checked here.
    post("api/app/appearance/appearancePathAuthContrast") { c ->
        val f = uploadOf(c, c.str("appearancePath")) ?: return@post fail(1, "请重新上传照片")
        if (!f.contentType.startsWith("image/")) return@post fail(1, "请上传图片")
        ok("ok")
    }
    // useMethod 1: the free test, else the VIP's; 3: paid with coins.
    post("api/app/appearance/appearanceScore") { c ->
        val u = c.user
        val f = uploadOf(c, c.str("appearancePath")) ?: return@post fail(1, "请重新上传照片")
        when (c.int("useMethod")) {
            3 -> {
                if (u.integral < Config.scorePrice) return@post fail(100, "余额不足")
                u.integral -= Config.scorePrice
                c.state.addBill(u, 2, Config.scorePrice.toDouble(), "颜值检测")
            }
            else -> when {
                u.freeScores > 0 -> u.freeScores--
                !u.vip -> return@post fail(101, "免费次数已用完，开通会员可继续检测")
            }
        }
        val sc = Score(c.state.nextId(), f.url, faceScore(f.bytes))
        u.appearance = sc
        ok(resultBean(c, u, sc))
    }
    post("api/app/appearance/setUserAppearancePublic") { c -> c.user.appearancePublic = if (c.int("hasPublic") == 1) 1 else 0; ok("设置成功") }
    post("api/app/appearance/queryAppearanceScoreDetail") { c ->
        val u = c.int("userId")?.let { c.state.users[it] } ?: return@post fail(1, "用户不存在")
        val sc = u.appearance?.takeIf { u.id == c.user.id || u.appearancePublic == 1 } ?: return@post fail(1, "暂无颜值分")
        ok(resultBean(c, u, sc))
    }
    post("api/app/appearance/satisfiedScore") { c ->
        val sc = c.user.appearance?.takeIf { it.id == c.int("appearanceScoreId") } ?: return@post fail(1, "检测记录不存在")
        sc.satisfied = c.int("satisfiedType") ?: 0; ok("感谢反馈")
    }
    post("api/app/appearance/luckyDrawByUserId") { _ -> ok(mapOf("luckyDrawUrl" to "", "isFirstShare" to false)) }
    post("api/app/trends/shareToTrend") { c -> sharePost(c, 2, c.user.appearance?.let { "我的颜值 ${"%.1f".format(it.score)} 分" } ?: "") }
    post("api/app/trends/goddessCertificateshareToTrend") { c ->
        if (c.user.goddessStatus != 1) return@post fail(103, "请先完成女神认证")
        sharePost(c, 3, "我通过了女神认证")
    }
}

/** A post made from a shared result: the uploaded picture in "file" and a fixed text. */
private fun sharePost(c: Call, type: Int, text: String): Any {
    val files = (com.google.gson.Gson().fromJson(c.str("file") ?: "[]", List::class.java) as List<Map<String, Any?>>).filter { !(it["path"] as String?).isNullOrEmpty() }
    if (files.isEmpty()) return fail(1, "请上传图片")
    val p = Post(c.state.nextId(), c.user.id, c.str("content") ?: text)
    p.files = files.map { linkedMapOf("path" to it["path"], "coverPath" to "", "playTime" to 0,
        "height" to ((it["height"] as? Number)?.toInt() ?: 0), "width" to ((it["width"] as? Number)?.toInt() ?: 0)) }
    p.fileType = 1; p.trendsType = type; p.city = c.user.cityName; p.lat = c.user.lat; p.lng = c.user.lng
    c.state.posts[p.id] = p
    return ok(p.id.toString(), "分享成功")
}
