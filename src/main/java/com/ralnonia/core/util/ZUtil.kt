package com.ralnonia.core.util

import java.security.MessageDigest

/**
 * 短信验证码请求里的 secretCode：由请求的手机号派生。
 * 服务端约定的算法不在源码里；这里用手机号的 SHA-256 十六进制摘要，服务端须按同一规则校验。
 */
object ZUtil {

    @JvmStatic
    fun secretCode(account: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(account.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun getSecretCode(account: String): String = secretCode(account)
}
