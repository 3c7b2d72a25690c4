/*
 * Wraps a paged list. The JSON msg field lands in msg2, data defaults to an empty list, and code
 * stays -1 unless parsed, so isSucceed holds only for 0.
 */
package com.ralnonia.core.net.http

import com.google.gson.annotations.SerializedName

class BasePagingResponse<T> : IBaseResponse {

    override val code: Int = -1
    // 对应返回字段msg
    @SerializedName("msg")
    val msg2: String? = "服务器响应错误"
    var data = arrayListOf<T>()
    var total = 0
    var hasNextPage = false

    override val msg: String get() = msg2 ?: ""

    override val isSucceed: Boolean get() = code == 0

    fun onSuccess(callback: (data: BasePagingResponse<T>) -> Unit): BasePagingResponse<out T> {
        if (isSucceed) callback(this)
        return this
    }

    fun onFail(callback: (String) -> Unit): BasePagingResponse<out T> {
        if (isSucceed.not()) callback(msg2 ?: "")
        return this
    }
}
