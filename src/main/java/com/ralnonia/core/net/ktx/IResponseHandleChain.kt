/*
 * Contract for a response handler chain. The on methods register callbacks for success, fail,
 * error, either fail or error, and final, and each returns a chain so calls can be linked.
 * onHandle takes one result, and the doOn methods take the outcome itself for each case.
 */
package com.ralnonia.core.net.ktx

import com.ralnonia.core.net.http.ApiErrorResponse
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.http.BaseResponse

interface IResponseHandleChain<T>{

    /**
     * onError时执行的操作
     * */
    fun onError(block: (Throwable) -> Unit): IResponseHandleChain<T>

    /**
     * onSuccess时执行的操作
     * */
    fun onSuccess(block: (T) -> Unit): IResponseHandleChain<T>

    /**
     * doOnFail时执行的操作
     * */
    fun onFail(block: (ApiFailResponse<T>) -> Unit): IResponseHandleChain<T>

    /**
     * doOnFailOrError时执行的操作
     * */
    fun onFailOrError(block: (BaseResponse<T>) -> Unit): IResponseHandleChain<T>

    /**
     * doOnFinal时执行的操作
     * */
    fun onFinal(block: () -> Unit): IResponseHandleChain<T>

    /**
     * 处理请求结果
     * */
    fun onHandle(t: BaseResponse<T>?)

    fun action()
    /**
     * The doOn members take a response or a value instead of a block, one method for each kind of
     * outcome.
     */
    fun doOnError(response: ApiErrorResponse<T>)

    fun doOnFail(t: ApiFailResponse<T>)

    fun doOnFailOrError(response: BaseResponse<T>)

    fun doOnFinal()

    /**
     * Data is nullable here, while the block given to onSuccess takes T.
     */
    fun doOnSuccess(data: T?)
}
