package app.callback

/**
 * 成功回调（如 IM 登录成功）
 */
fun interface SuccessCallback {
    fun onSuccess()
}

/** 登录流程里对 [SuccessCallback] 的叫法 */
typealias LoginCallback = SuccessCallback
/**
 * All three names are one fun interface, so a lambda converts to any of them.
 */
typealias LoginSuccessCallback = SuccessCallback
