/*
 * Holds an upload result with a file name and URL. onSuccess and onFail each run only when the
 * code matches and return this, so they chain.
 */
package com.ralnonia.core.net.http

class BaseFileResponse : IBaseResponse {
    override val code: Int = -1
    override val msg: String = "服务器响应错误"
    var fileName: String = ""
    var url: String = ""
    var hasBiopsy: Boolean = false

    override val isSucceed: Boolean get() = code == 0

    inline fun onSuccess(callback: (fileName: String, url: String) -> Unit): BaseFileResponse {
        if (isSucceed) callback(fileName, url)
        return this
    }

    inline fun onFail(callback: (String) -> Unit): BaseFileResponse {
        if (isSucceed.not()) callback(msg)
        return this
    }
}
