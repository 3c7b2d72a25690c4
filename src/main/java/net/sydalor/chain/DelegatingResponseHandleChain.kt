/*
 * Ties one response to a response chain. The default delegate's action passes that stored response
 * to onHandle, and every interface call is forwarded to the delegate.
 */
package net.sydalor.chain

import com.ralnonia.core.net.http.ApiErrorResponse
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.ktx.IResponseHandleChain

/**
 * 委托给 ResponseHandleChainImpl 的响应处理链，action 时处理传入的响应
 */
class DelegatingResponseHandleChain<T>(
    @JvmField val response: BaseResponse<T>,
    @JvmField val delegate: ResponseHandleChainImpl<T> = object : ResponseHandleChainImpl<T>() {
        override fun action() {
            onHandle(response)
        }
    }
) : IResponseHandleChain<T> by delegate
