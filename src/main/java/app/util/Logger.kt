/*
 * Writes debug and info messages to Logcat under one fixed tag, printing null messages as the text
 * null.
 */
package app.util

import android.util.Log

/**
 * 调试日志（tag 固定）
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }
}

/** 其他页面对 [Logger] 的叫法 */
typealias LogUtils = Logger
