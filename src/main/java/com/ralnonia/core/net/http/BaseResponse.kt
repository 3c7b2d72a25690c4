/*
 * Base shape of every API result. code defaults to -1, so an unfilled response counts as failed,
 * and error is transient, so Gson by default skips it.
 */
package com.ralnonia.core.net.http

/**
 * @description data bean类
 */
open class BaseResponse<T>(
    override val code: Int = -1,
    override val msg: String = "",
    val data: T? = null,
    @Transient
    val error :Throwable? = null
) : IBaseResponse {

    override val isSucceed: Boolean get() = code == HttpCode.SUCCESS


    override fun toString(): String {
        return "${this.javaClass.simpleName}(" +
                "code=$code, " +
                "msg='$msg', " +
                "data=$data, " +
                "error=$error" +
                ")"
    }
}
