/*
 * Holds callbacks registered through fluent setters, each of which returns the same chain.
 * onHandle then sends a response to the success, fail or error path by its subtype, and calls the
 * final callback after every dispatch. The fail and error paths fall back to failOrErrorCallback
 * only when their own callback is null. Callbacks are read at dispatch time, so they must be
 * registered before onHandle runs. Here action is empty, and subclasses override it to start
 * handling.
 */
package net.sydalor.chain

import com.ralnonia.core.net.http.ApiErrorResponse
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.http.ApiSuccessResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.ktx.IResponseHandleChain

/**
 * 默认的响应处理链
 */
open class ResponseHandleChainImpl<T> : IResponseHandleChain<T> {
    @JvmField
    var successCallback: ((T) -> Unit)? = null
    @JvmField
    var failCallback: ((ApiFailResponse<T>) -> Unit)? = null
    @JvmField
    var errorCallback: ((Throwable) -> Unit)? = null
    @JvmField
    var finalCallback: (() -> Unit)? = null
    @JvmField
    var failOrErrorCallback: ((BaseResponse<T>) -> Unit)? = null

    override fun onError(block: (Throwable) -> Unit): ResponseHandleChainImpl<T> {
        this.errorCallback = block
        return this
    }

    override fun onFail(block: (ApiFailResponse<T>) -> Unit): ResponseHandleChainImpl<T> {
        this.failCallback = block
        return this
    }

    override fun onFailOrError(block: (BaseResponse<T>) -> Unit): ResponseHandleChainImpl<T> {
        this.failOrErrorCallback = block
        return this
    }

    override fun onFinal(block: () -> Unit): ResponseHandleChainImpl<T> {
        this.finalCallback = block
        return this
    }

    /**
     * If response.error is null, no callback runs at all.
     */
    override fun doOnError(response: ApiErrorResponse<T>) {
        response.error?.let {
            this.errorCallback?.invoke(it) ?: (failOrErrorCallback?.invoke(response))
        }
    }

    override fun doOnFail(t: ApiFailResponse<T>) {
        failCallback?.invoke(t) ?:(failOrErrorCallback?.invoke(t))
    }

    /**
     * onHandle never calls this method, so it runs only when called directly.
     */
    override fun doOnFailOrError(response: BaseResponse<T>) {
        failOrErrorCallback?.invoke(response)
    }

    override fun doOnFinal() {
        finalCallback?.invoke()
    }

    /**
     * The nullable data is cast to T without a check before it reaches the callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun doOnSuccess(data: T?) {
        successCallback?.invoke(data as T)
    }

    override fun onSuccess(block: (T) -> Unit): ResponseHandleChainImpl<T> {
        this.successCallback = block
        return this
    }

    /**
     * A null response or an unmatched subtype skips all branches, but doOnFinal still runs.
     */
    override fun onHandle(t: BaseResponse<T>?) {
        when (t) {
            is ApiSuccessResponse -> {
                doOnSuccess(t.data)
            }
            is ApiFailResponse -> {
                doOnFail(t)
            }
            is ApiErrorResponse -> {
              doOnError(t)
            }
        }
        doOnFinal()
    }

    override fun action() {}

}
