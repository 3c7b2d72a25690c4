/*
 * Wraps a flow of BaseResponse values so callers can register outcome callbacks fluently and then
 * run the flow. Each builder method stores its block on one private handler chain and returns this
 * for chaining. action collects the flow and passes every emitted response to the handler.
 * Callbacks should be registered before action is called, because action suspends until the flow
 * completes.
 */
package com.ralnonia.core.net.ktx

import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.sydalor.chain.ResponseHandleChainImpl

open class ApiResponseFlowChain<T> constructor(private val flow:Flow<BaseResponse<T>>){

    /**
     * Each wrapper instance has its own handler, so callbacks are never shared between flows.
     */
    private val mHandler: ResponseHandleChainImpl<T> = ResponseHandleChainImpl()

    /**
     * Runs in the caller's coroutine, and each emission is handled before the next is collected.
     */
    suspend fun action(){
        flow.collect(object :FlowCollector<BaseResponse<T>>{
            override suspend fun emit(value: BaseResponse<T>) {
                mHandler.onHandle(value)
            }

        })
    }

    fun onError(block: (Throwable) -> Unit): ApiResponseFlowChain<T> {
        mHandler.onError(block)
        return this
    }

    fun onFail(block: (ApiFailResponse<T>) -> Unit): ApiResponseFlowChain<T> {
        mHandler.onFail(block)
        return this
    }

    fun onFailOrError(block: (BaseResponse<T>) -> Unit): ApiResponseFlowChain<T> {
        mHandler.onFailOrError(block)
        return this
    }

    fun onFinal(block: () -> Unit): ApiResponseFlowChain<T> {
        mHandler.onFinal(block)
        return this
    }

    fun onSuccess(block: (T) -> Unit): ApiResponseFlowChain<T> {
        mHandler.onSuccess(block)
        return this
    }
}
