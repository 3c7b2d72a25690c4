/*
 * Receives JPush operation results. Alias results are matched to their alias by sequence. Retry
 * counts are kept per alias, so they survive the new sequence each retry gets from
 * JPushHelper.setAlias. Tag, tag-check and mobile-number results are only logged.
 */
package com.ralnonia.jpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.jpush.android.api.JPushMessage

/**
 * 处理极光别名、标签、手机号操作的结果：别名设置因超时或请求过于频繁失败时，隔一分钟重试，最多 [MAX_RETRY] 次
 */
class PushResultDispatcher private constructor() {

    /**
     * Retries are posted on the main thread after RETRY_DELAY_MS.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 序号 → 别名，用于重试 */
    private val pendingAliases = HashMap<Int, String>()
    /**
     * Maps an alias to its failures so far; the entry is cleared on success or once the limit is
     * passed.
     */
    private val retries = HashMap<String, Int>()

    internal fun onAliasRequested(sequence: Int, alias: String) {
        pendingAliases[sequence] = alias
    }

    fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        // The pending entry is removed in every case. If the sequence is unknown, the alias
        // carried by the message is used.
        val alias = pendingAliases.remove(message.sequence) ?: message.alias
        when (message.errorCode) {
            0 -> {
                Log.i(TAG, "alias set: $alias")
                alias?.let { retries.remove(it) }
            }
            ERROR_TIMEOUT, ERROR_TOO_FREQUENT -> {
                if (alias == null) return
                val count = (retries[alias] ?: 0) + 1
                // The first timeout gives count 1 and a retry a minute later. The fourth such
                // failure gives 4 > 3, so it is logged and the count dropped; that allows at most
                // three retries.
                if (count > MAX_RETRY) {
                    Log.e(TAG, "alias $alias failed after $MAX_RETRY retries: ${message.errorCode}")
                    retries.remove(alias)
                    return
                }
                retries[alias] = count
                // The retry goes through setAlias, which takes a new sequence and registers it
                // again.
                handler.postDelayed({ JPushHelper.getInstance().setAlias(alias) }, RETRY_DELAY_MS)
            }
            else -> Log.e(TAG, "alias $alias failed: ${message.errorCode}")
        }
    }

    fun onTagOperatorResult(context: Context, message: JPushMessage) = log("tag", message)

    fun onCheckTagOperatorResult(context: Context, message: JPushMessage) = log("check tag", message)

    fun onMobileNumberOperatorResult(context: Context, message: JPushMessage) = log("mobile number", message)

    private fun log(what: String, message: JPushMessage) {
        if (message.errorCode == 0) Log.i(TAG, "$what ok: $message") else Log.e(TAG, "$what failed: $message")
    }

    companion object {
        private const val TAG = "Push-result"

        /** 极光错误码：超时、请求过于频繁 */
        private const val ERROR_TIMEOUT = 6002
        private const val ERROR_TOO_FREQUENT = 6014
        private const val MAX_RETRY = 3
        private const val RETRY_DELAY_MS = 60_000L

        private val INSTANCE by lazy { PushResultDispatcher() }

        @JvmStatic
        fun getInstance(): PushResultDispatcher = INSTANCE
    }
}
