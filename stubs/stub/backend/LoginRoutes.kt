// Stand-in for the app's backend: accounts (SMS codes, logins, passwords, phone change, deletion) and the start-chain calls.
package stub.backend

import java.util.Base64
import java.util.UUID

/** Logins answer 501 for a frozen account, 301 (with the user) while the profile is incomplete, else 0 with a token. */
private fun loginResult(c: Call, u: User): Any {
    u.lastActive = System.currentTimeMillis()
    return when {
        u.frozenReason != null -> fail(501, "账号已被冻结", c.state.loginBean(u, withToken = false))
        !u.improved -> fail(301, "请完善资料", c.state.loginBean(u))
        else -> ok(c.state.loginBean(u), "登录成功")
    }
}

/** Checks the code the SMS gateway last sent to [phone]; a code is good for one use. */
private fun codeOk(c: Call, phone: String?, code: String?): Boolean {
    if (phone == null || code == null || c.state.sms[phone] != code) return false
    c.state.sms.remove(phone)
    return true
}

private fun validPhone(p: String?) = p != null && p.matches(Regex("1\\d{10}"))

/** The request's secretCode must be what the app's ZUtil makes of the phone number (when that class is on the class path). */
private fun secretOk(phone: String, secret: String?): Boolean {
    if (secret.isNullOrEmpty()) return false
    val z = try { Class.forName("com.ralnonia.core.util.ZUtil") } catch (e: ClassNotFoundException) { return true }
    val target = try { z.getField("INSTANCE").get(null) } catch (e: Exception) { null }
    val m = z.methods.firstOrNull { (it.name == "secretCode" || it.name == "getSecretCode") && it.parameterCount == 1 } ?: return true
    return m.invoke(target, phone)?.toString() == secret
}

/** The SMS gateway: keeps the last code sent to each number. */
private fun sendCode(c: Call, needUser: Boolean?): Any {
    val phone = c.str("phoneNumber") ?: c.str("phonenumber")
    if (!validPhone(phone)) return fail(1, "请输入正确的手机号")
    if (!secretOk(phone!!, c.str("secretCode"))) return fail(1, "非法请求")
    val exists = c.state.userByPhone(phone) != null
    if (needUser == true && !exists) return fail(1, "该手机号未注册")
    if (needUser == false && exists) return fail(1, "该手机号已被使用")
    c.state.sms[phone] = c.state.code6()
    return ok("验证码已发送", "验证码已发送")
}

private fun setPassword(u: User, pwd: String?): String? {
    if (pwd == null || pwd.length < 6) return "密码至少6位"
    u.password = pwd
    return null
}

internal fun Backend.loginRoutes() {
    get("api/Apihost") { c -> ok(mapOf("host" to "127.0.0.1", "port" to c.baseUrl.substringAfterLast(':').trimEnd('/'))) }
    // The environment check points the app at this server and lets it pass.
    post("api/appEnv/check") { c -> ok(mapOf("envUrl" to c.baseUrl, "pass" to 1, "envType" to "release")) }

    post("api/appIndex/sendPostLoginCaptcha") { c -> sendCode(c, null) }
    post("api/appIndex/sendPostRegisterCaptcha") { c -> sendCode(c, false) }
    post("api/appIndex/sendPostForgetCaptcha") { c -> sendCode(c, true) }
    post("api/appIndex/sendPostRestPasswordCaptcha") { c -> sendCode(c, true) }
    post("api/appIndex/sendPostChangeCaptcha") { c -> sendCode(c, false) }
    post("api/appIndex/sendPostUserLogoutCaptcha") { c -> sendCode(c, true) }

    post("net/api/appIndex/phoneMessageLogin") { c ->
        val phone = c.str("phonenumber")
        if (!validPhone(phone)) return@post fail(1, "请输入正确的手机号")
        if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
        val u = c.state.userByPhone(phone) ?: User(c.state.nextId(), phone!!).also { c.state.users[it.id] = it }
        loginResult(c, u)
    }
    post("net/api/appIndex/userLogin") { c ->
        val u = c.state.userByPhone(c.str("loginName"))
        if (u?.password == null || u.password != c.str("password")) return@post fail(1, "账号或密码错误")
        loginResult(c, u)
    }
    // Carrier one-tap login needs the carrier's number service, which this server does not have.
    post("net/api/appIndex/phoneLogin") { _ -> fail(1, "一键登录不可用，请使用验证码登录") }
    post("api/appIndex/register") { c ->
        val phone = c.str("loginName")
        if (!validPhone(phone)) return@post fail(1, "请输入正确的手机号")
        if (c.state.userByPhone(phone) != null) return@post fail(1, "该手机号已注册")
        if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
        val u = User(c.state.nextId(), phone!!)
        setPassword(u, c.str("password"))?.let { return@post fail(1, it) }
        c.state.users[u.id] = u
        loginResult(c, u)
    }
    post("api/appIndex/forgetCaptchaCheck") { c ->
        val phone = c.str("phonenumber")
        if (c.state.userByPhone(phone) == null) return@post fail(1, "该手机号未注册")
        if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
        val ticket = UUID.randomUUID().toString()
        c.state.resetTickets[ticket] = phone!!
        ok(mapOf("randomStr" to ticket))
    }
    post("api/appIndex/forgetLogin") { c ->
        val ticket = c.str("randomStr")
        val u = if (ticket != null) {
            c.state.resetTickets.remove(ticket)?.let { c.state.userByPhone(it) } ?: return@post fail(1, "验证已过期，请重新获取验证码")
        } else {
            val phone = c.str("loginName")
            if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
            c.state.userByPhone(phone) ?: return@post fail(1, "该手机号未注册")
        }
        setPassword(u, c.str("password"))?.let { return@post fail(1, it) }
        loginResult(c, u)
    }
    post("api/appIndex/setterPassword") { c ->
        val u = c.me ?: return@post fail(HTTP_TOKEN_FAIL, "登录已失效，请重新登录")
        setPassword(u, c.str("password"))?.let { return@post fail(1, it) }
        loginResult(c, u)
    }
    post("api/app/setter/resetUserPassword") { c ->
        val phone = c.str("phonenumber")
        if (phone != c.user.phone) return@post fail(1, "手机号与当前账号不一致")
        if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
        setPassword(c.user, c.str("password"))?.let { return@post fail(1, it) }
        loginResult(c, c.user)
    }
    post("api/app/setter/updateUserPassword") { c ->
        if (c.user.password != null && c.user.password != c.str("oldPassword")) return@post fail(1, "原密码错误")
        setPassword(c.user, c.str("password"))?.let { return@post fail(1, it) }
        ok(c.state.loginBean(c.user), "密码修改成功")
    }
    post("api/app/setter/changePhoneNumber") { c ->
        val phone = c.str("phonenumber")
        if (!validPhone(phone)) return@post fail(1, "请输入正确的手机号")
        if (c.user.password != null && c.user.password != c.str("password")) return@post fail(1, "密码错误")
        if (c.state.userByPhone(phone) != null) return@post fail(1, "该手机号已被使用")
        if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
        c.user.phone = phone!!
        ok(c.state.loginBean(c.user), "手机号修改成功")
    }
    // Account deletion: the code sent to the account's own number, then the account and its sessions are gone.
    post("api/app/user/userLogout") { c ->
        val phone = c.str("phonenumber")
        if (phone != c.user.phone) return@post fail(1, "手机号与当前账号不一致")
        if (!codeOk(c, phone, c.str("captcha"))) return@post fail(1, "验证码错误")
        c.user.deleted = true
        c.state.tokens.values.removeIf { it == c.user.id }
        ok(null, "账号已注销")
    }
    post("api/app/user/outTemplate") { _ -> ok(LOGOUT_REASONS) }
    post("api/app/user/getTencentUserSign") { c ->
        val sig = Base64.getUrlEncoder().withoutPadding().encodeToString("${c.user.accid}:${System.currentTimeMillis()}:${UUID.randomUUID()}".toByteArray())
        ok(mapOf("userSign" to sig))
    }

    // Onboarding: completes the profile of the account that got 301; the token or the userId field names it.
    post("api/appIndex/improveUserInfo") { c ->
        val u = c.me ?: c.int("userId")?.let { c.state.users[it] }?.takeIf { !it.deleted } ?: return@post fail(1, "用户不存在")
        val name = c.str("userName")?.trim()
        if (name.isNullOrEmpty()) return@post fail(1, "请填写昵称")
        val sex = c.int("sex")
        if (sex != 0 && sex != 1) return@post fail(1, "请选择性别")
        if (c.str("birthday") == null) return@post fail(1, "请选择生日")
        if (c.state.users.values.any { it !== u && !it.deleted && it.userName == name }) return@post fail(1, "昵称已被使用")
        // The app sends the account's own code when no inviter's code was typed: that names no inviter.
        c.str("invitationCode")?.takeIf { it != u.invitationCode }?.let { code ->
            if (c.state.users.values.none { it.invitationCode == code && it !== u }) return@post fail(1, "邀请码无效")
            u.invitedBy = code
        }
        u.userName = name; u.sex = sex!!
        applyProfile(c, u)
        if (u.avatar.isEmpty()) u.avatar = c.str("avatar") ?: ""
        u.improved = true
        loginResult(c, u)
    }

    // Frozen accounts: reason and appeal.
    post("api/appIndex/queryAppealDetail") { c ->
        val u = c.int("userId")?.let { c.state.users[it] } ?: return@post fail(1, "用户不存在")
        val reason = u.frozenReason ?: return@post fail(1, "账号未被冻结")
        // BeFrozenActivity reads status 3 as "no appeal yet" and 0 as "appeal under review".
        ok(mapOf("status" to if (u.appeal == null) 3 else 0, "appealReason" to (u.appeal?.first ?: ""), "type" to 1,
            "freezeReason" to reason, "freezeTime" to State.time(u.frozenAt), "appealResult" to "", "fileName" to (u.appeal?.second ?: "")))
    }
    post("api/appIndex/appeal") { c ->
        val u = c.int("userId")?.let { c.state.users[it] } ?: return@post fail(1, "用户不存在")
        if (u.frozenReason == null) return@post fail(1, "账号未被冻结")
        val reason = c.str("appealReason") ?: return@post fail(1, "请填写申诉理由")
        u.appeal = reason to c.str("fileName")
        ok("申诉已提交")
    }
}

/** Copies the profile fields the onboarding and edit forms send. */
internal fun applyProfile(c: Call, u: User) {
    c.str("userName")?.let { u.userName = it.trim() }
    c.str("birthday")?.let { u.birthday = it }
    c.str("avatar")?.let { u.avatar = it }
    c.str("residentCity")?.let { u.residentCity = it }
    c.str("residentProvince")?.let { u.residentProvince = it }
    c.str("characterTagKey")?.let { u.tags = it }
    c.str("profession")?.let { u.profession = it }
    c.str("introduction")?.let { u.introduction = it }
    c.str("height")?.let { u.height = it }
    c.str("weight")?.let { u.weight = it }
    c.str("wxNumber")?.let { u.wxNumber = it }
}
