package com.ralnonia.core.bean

import java.io.Serializable

/**
 * 验证码校验所需参数
 * @param randomStr 顶象点击验证码用
 */
data class CaptchaCheck(var randomStr: String = "") : Serializable
