package com.ralnonia.core.util

/**
 * 输入格式校验
 */
class RegexUtil private constructor() {

    /** 密码：8~16 位，必须同时含字母和数字 */
    fun checkPassword(password: String?): Boolean =
        password != null && PASSWORD.matches(password)

    companion object {
        private val PASSWORD = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$")

        @JvmStatic
        val instance: RegexUtil by lazy { RegexUtil() }
    }
}
