// Stand-in for the app's backend: app config, dictionaries, my profile/account, settings, sign-in, verification.
package stub.backend

/** AppFunctionConfigBean. */
private fun appConfig() = mapOf(
    "myWalletShowRewardGiftIsOpen" to 1, "popularWealthIsOpen" to 1, "otherInfoIsOpen" to 1, "taskAndWishIsOpen" to 0,
    "unlockPrivateMethod" to Config.unlockPrivateMethod, "unlockRedEnvelopesIsOpen" to 1,
    "wxDisplaySetter" to mapOf("wxUnlockIntegralNum" to Config.wxUnlockPrice.toString()),
    "burnAfterReading" to mapOf("seconds" to "3"), "resultPage" to "",
)

private val SETTING_KEYS = listOf(
    "isRealAuth", "isUnlock", "isPrivateNotice", "isPraiseRemind", "isRemarkRemind", "isRedEnvelopesPhoto", "isVoice", "isShock",
    "isShieldConcats", "isHideDistance", "isHideOnline", "isHideNearby", "isWeheat", "isPrivateChatSend",
    "isInteractionMessageRemind", "isSystemMessageRemind", "isWalletRemind", "sameSexChat", "sameSexLookDescribe",
)
private val SETTING_ON = setOf("isPrivateNotice", "isPraiseRemind", "isRemarkRemind", "isVoice", "isShock", "isInteractionMessageRemind", "isSystemMessageRemind", "isWalletRemind")

fun setting(u: User, key: String): Int = u.settings[key] ?: if (key in SETTING_ON) 1 else 0

/** Share of the profile fields filled in, in percent. */
fun perfection(u: User): Int {
    val f = listOf(u.userName, u.avatar, u.birthday, u.residentCity, u.profession, u.height, u.weight, u.introduction, u.tags, u.wxNumber)
    return f.count { it.isNotEmpty() } * 100 / f.size
}

private fun signBean(u: User): Map<String, Any?> {
    val signed = State.today() in u.signDays
    val days = u.signDays.size % 7
    return mapOf("isSign" to signed, "signDaysNum" to days,
        "awardSevenDays" to (1..7).map { d ->
            mapOf("id" to d, "signDay" to d, "awardDesc" to "${d * 5}金币", "signDayDesc" to "第${d}天", "productionCopywriting" to "",
                "awardType" to 1, "awardIcon" to "", "awardNumber" to d * 5, "mItemType" to 0, "isSign" to (d <= days))
        })
}

internal fun Backend.miscRoutes() {
    post("api/app/trends/queryUserGiftConfig") { _ -> ok(appConfig()) }
    post("api/app/system/queryActivityModuleWindowList") { c -> page(c, emptyList()) } // no campaigns configured
    post("api/app/system/noticeList") { _ -> ok(emptyList<Any>()) }
    post("api/appIndex/querySystemNotice") { _ -> ok(emptyList<Any>()) }
    post("api/appIndex/queryLatestVersion") { c ->
        ok(mapOf("versionId" to 1, "versionName" to Config.latestVersion, "systemType" to (c.int("systemType") ?: 1), "isLatestVersion" to 1,
            "isForceUpdate" to 0, "remark" to "", "downloadUrl" to Config.apkUrl))
    }
    post("api/app/user/getCurrentUserVersion") { _ -> ok(null) }
    post("api/app/user/insertDetail") { c -> c.user.lastActive = System.currentTimeMillis(); ok("ok") }
    get("api/conf/andrPaySwitch") { _ -> ok(1) }
    get("api/user/GoodIndexShow/3") { _ -> ok(true) }
    get("net/api/user/VipBoxShow/3") { c -> ok(c.me?.vip == false) }
    post("net/api/user/SendMsgByMe") { c -> ok(c.me?.let { me -> c.state.messages.count { it["from"] == me.id } } ?: 0) }
    // The Mine tab's function grid (GetSubmoduleBean): the operator's daily sign-in and task centre modules.
    post("api/app/function/getSubmodule") { c ->
        ok(listOf(mapOf("moduleImagePath" to "${c.baseUrl}art/7", "moduleDesc" to "签到", "moduleName" to "签到", "hasCarryToken" to 0,
            "iosJumpPath" to "签到", "jumpPath" to "/setting/appCenterActivity", "jumpType" to 2),
            mapOf("moduleImagePath" to "${c.baseUrl}art/8", "moduleDesc" to "任务中心", "moduleName" to "任务中心", "hasCarryToken" to 0,
                "iosJumpPath" to "任务中心", "jumpPath" to "/setting/appCenterActivity", "jumpType" to 2)))
    }

    // Dictionaries.
    post("api/appIndex/getAllAreaList") { _ -> ok(AREAS) }
    post("api/appIndex/getCityByCityName") { c -> cityByName(c.str("cityName"))?.let { ok(it) } ?: fail(1, "未找到该城市") }
    post("api/appIndex/queryProfessionList") { _ -> ok(PROFESSIONS) }
    post("api/appIndex/getUserImproveDictDate") { _ -> ok(TAG_BUNDLE) }
    post("api/appIndex/getUserImproveBaseInfo") { _ -> ok(mapOf("areaList" to AREAS, "professionList" to PROFESSIONS, "improveInfo" to TAG_BUNDLE)) }
    post("api/appIndex/queryIntroduceTips") { _ -> ok(mapOf("introduceTips" to "介绍一下自己吧，50字以内", "phoneModelSetter" to emptyMap<String, String>())) }
    post("api/appIndex/queryDictDataList") { c -> page(c, FROZEN_REASONS) }
    post("api/appIndex/queryDictInfo") { c -> ok(TAG_BUNDLE[c.str("dictType") ?: ""] ?: TAG_BUNDLE.values.flatten()) }
    post("api/appIndex/selectRandomUserDefaultAvatar") { c -> ok(mapOf("femaleAvatar" to "${c.baseUrl}art/101", "maleAvatar" to "${c.baseUrl}art/100")) }

    // My account.
    post("api/app/person/queryMyPersonInfo") { c ->
        val u = c.user; val s = c.state
        val myPosts = s.posts.values.filter { it.userId == u.id && !it.deleted }
        val pics = myPosts.flatMap { p -> p.files.map { (it["coverPath"] ?: it["path"]).toString() } }
        val looks = s.visits.filter { it.second == u.id }
        ok(linkedMapOf(
            "userId" to u.id, "userName" to u.userName, "sex" to u.sex, "avatar" to u.avatar, "birthday" to u.birthday,
            "userIdentification" to u.id.toString(), "vipStatus" to if (u.vip) 1 else 0, "goddessStatus" to u.goddessStatus,
            "realStatus" to u.realStatus, "userAlbumVoList" to u.albums.sortedBy { it.order }.map { s.albumBean(it, u) },
            "trendsAttachmentList" to pics.take(4), "integral" to u.integral, "followNum" to s.followsOf(u.id), "fansNum" to s.fans(u.id),
            "fansAddNum" to 0, "dataPerfection" to perfection(u), "albumNum" to u.albums.size,
            "albumReadNum" to u.albums.sumOf { it.readBy.size }, "needIntegral" to 0.0, "vipPrivilegeNum" to u.vipPrivilegeNum,
            "isOpenInvitation" to 1, "taskVoList" to emptyList<Any>(), "createTimeNewest" to (myPosts.maxOfOrNull { State.time(it.time) } ?: ""),
            "popularWealth" to "", "otherLookTotal" to looks.size, "otherLookNum" to looks.count { it.third > u.lastTrendsSeen },
            "trendsAttachmentPath" to (pics.firstOrNull() ?: ""), "trendsNum" to myPosts.size, "picturePath" to u.background,
            "userAppearancePersonVo" to u.appearance?.let { mapOf("transcendUserScore" to it.score.toString(), "hasPublish" to u.appearancePublic, "appearanceStatus" to true) },
            "identify" to (u.realStatus == 1), "auditStatus" to u.goddessAudit,
            "vipCopywriter" to 0, "vipExpiryDate" to if (u.vip) State.time(u.vipUntil).take(10) else "",
        ))
    }
    post("api/app/person/queryImproveUserInfo") { c ->
        val u = c.user
        fun tags(keys: String) = keys.split(',').filter { it.isNotEmpty() }.map { mapOf("value" to it, "remark" to (tagName(it) ?: it), "choose" to true) }
        ok(linkedMapOf("userId" to u.id, "userIdentification" to u.id.toString(), "sex" to u.sex, "avatar" to u.avatar, "birthday" to u.birthday,
            "userName" to u.userName, "residentCity" to listOfNotNull(cityById(u.residentCity)?.let { mapOf("value" to it["cityId"], "remark" to it["city"], "choose" to true) }),
            "residentProvince" to u.residentProvince, "height" to u.height, "weight" to u.weight, "introduction" to u.introduction,
            "expectedObject" to emptyList<Any>(), "characterTag" to tags(u.tags), "hobbies" to emptyList<Any>(),
            "profession" to listOfNotNull(u.profession.takeIf { it.isNotEmpty() }?.let { mapOf("value" to it, "remark" to it, "choose" to true) }),
            "wxNumber" to u.wxNumber, "dataPerfection" to perfection(u), "improveNum" to (if (u.vip) 10 else 3) - u.editCount,
            "wxAuditStatus" to 1, "auditStatus" to 1))
    }
    // Profile edits: three a month for others, ten for VIP.
    post("api/app/person/improveUserInfo") { c ->
        val u = c.user
        if (u.editCount >= if (u.vip) 10 else 3) return@post fail(101, "修改次数已用完，开通会员可获得更多次数")
        c.str("userName")?.let { n -> if (c.state.users.values.any { it !== u && !it.deleted && it.userName == n.trim() }) return@post fail(1, "昵称已被使用") }
        applyProfile(c, u)
        u.editCount++
        ok(c.state.userBean(u), "保存成功")
    }
    post("api/app/person/userBackgroundPicture") { c ->
        c.user.background = c.str("picturePath") ?: return@post fail(1, "请选择图片"); ok("设置成功")
    }
    post("api/app/person/addInvitationCode") { c ->
        val code = c.str("invitationCode") ?: return@post fail(1, "请输入邀请码")
        if (c.user.invitedBy != null) return@post fail(1, "已填写过邀请码")
        if (c.state.users.values.none { it.invitationCode == code && it !== c.user }) return@post fail(1, "邀请码无效")
        c.user.invitedBy = code; ok(null, "填写成功")
    }
    post("api/app/user/queryIsSendIntegral") { c ->
        ok(mapOf("sendId" to 0, "path" to "", "sendIntegral" to false, "sendIntegralNum" to 0f, "fillInvitationCode" to (c.user.invitedBy != null),
            "isOpenInvitation" to 1, "invitationShowImage" to "", "jumpUrl" to ""))
    }
    post("api/app/user/userSendIntegralAcceptOrRefuse") { _ -> fail(1, "没有待领取的金币") }
    post("api/app/user/getUserPosition") { c ->
        val u = c.user
        u.lng = c.dbl("longitude"); u.lat = c.dbl("latitude")
        c.str("city")?.let { u.cityName = it }
        val city = cityByName(u.cityName)
        u.cityId = city?.get("cityId") as String? ?: ""; u.provinceId = city?.get("provinceId") as String? ?: ""
        ok(city?.let { mapOf("cityId" to it["cityId"], "provinceId" to it["provinceId"]) })
    }
    post("api/app/user/getCurrentUserResidentCity") { c ->
        ok(c.user.residentCity.split(',').mapNotNull { cityById(it) ?: cityByName(it) })
    }

    // Daily sign-in: five coins a day times the day of the streak.
    post("api/app/tUserSignin/isOrSign") { c -> ok(signBean(c.user)) }
    post("api/app/tUserSignin/createSign") { c ->
        val u = c.user
        if (State.today() in u.signDays) return@post fail(1, "今天已签到")
        u.signDays += State.today()
        val award = ((u.signDays.size - 1) % 7 + 1) * 5.0
        u.integral += award
        c.state.addBill(u, 1, award, "签到奖励")
        ok(signBean(u))
    }

    // Settings.
    post("api/app/setter/queryUserSetterInfo") { c ->
        ok(SETTING_KEYS.associateWith { setting(c.user, it) } + ("securityAuth" to (c.user.password != null)))
    }
    post("api/app/setter/updateUserSetterInfo") { c ->
        val vipOnly = setOf("isHideDistance", "isHideOnline", "isHideNearby", "isShieldConcats")
        SETTING_KEYS.forEach { k ->
            val v = c.int(k) ?: return@forEach
            if (k in vipOnly && v == 1 && !c.user.vip) return@post fail(101, "开通会员后可使用")
            c.user.settings[k] = v
        }
        ok("设置成功")
    }
    post("api/app/setter/shieldUserContactsInfo") { c ->
        if (!c.user.vip) return@post fail(101, "开通会员后可使用")
        c.user.settings["isShieldConcats"] = c.int("isShieldConcats") ?: 1; ok(null)
    }

    // Verification: real person from a live face check, goddess reviewed by the operator (stays pending here).
    // Live-face results come from the face SDK on the phone; here the photo must be an image uploaded to this server.
    post("api/common/biopsyCheck") { c -> ok(c.state.uploads.values.any { it.url == c.str("url") && it.contentType.startsWith("image/") }) }
    // The live capture (authPath) must show the same picture as the photo (userPath); a failed check offers manual review.
    post("api/app/person/authRealStatusNew") { c ->
        val photo = c.str("userPath")?.let { u -> c.state.uploads.values.firstOrNull { it.url == u } } ?: return@post fail(1, "请重新上传照片")
        val face = c.str("authPath")?.let { u -> c.state.uploads.values.firstOrNull { it.url == u } }
        val manual = c.int("manualAudit") == 1
        if (!manual && face != null && samePicture(face.bytes, photo.bytes)) c.user.realStatus = 1
        if (c.user.realStatus == 1 && c.str("isSyncAvatar") in listOf("1", "true")) c.user.avatar = photo.url
        ok(mapOf("manualAudit" to (!manual && c.user.realStatus != 1), "realStatus" to (c.user.realStatus == 1)))
    }
    post("api/app/person/realAuthCheck") { c ->
        val url = c.str("url") ?: return@post fail(1, "请上传照片")
        if (c.state.uploads.values.none { it.url == url }) return@post fail(105, "照片中未检测到人脸")
        ok(null)
    }
    post("api/app/person/authGoddessStatus") { c ->
        if (c.user.sex != 1) return@post fail(1, "仅女性用户可申请")
        if (c.user.realStatus != 1) return@post fail(102, "请先完成真人认证")
        if (c.user.goddessAudit == 0 || c.user.goddessStatus == 1) return@post fail(1, "已提交，请勿重复申请")
        c.user.goddessAudit = 0; ok(true)
    }
    post("api/app/person/queryGoddessStatus") { c ->
        val u = c.user
        ok(mapOf("auditStatus" to u.goddessAudit, "effectTime" to "", "hasGoddessNoSubmitEffective" to (u.goddessAudit == null),
            "realAuthRemark" to "", "goddessAuthRemark" to if (u.goddessAudit == 2) "未通过审核，请重新提交" else ""))
    }
    post("api/app/person/queryUserAuthPhoto") { c -> ok(mapOf("realAuthPhoto" to c.user.avatar, "goddessAuthPhoto" to "")) }
    post("api/app/appearance/goddessCertTemplate") { c ->
        if (c.user.goddessStatus != 1) return@post fail(103, "请先完成女神认证")
        ok(mapOf("certImg" to c.user.avatar, "shareTitleWords" to "女神认证", "certContextWords" to "", "avatar" to c.user.avatar,
            "userName" to c.user.userName, "goddessCertId" to "G${c.user.id}", "wxJumpUrl" to ""))
    }
}
