/*
 * Entry points that wrap a flow of responses in an ApiResponseFlowChain, as an extension or as a
 * plain call.
 */
@file:JvmName("ApiResponseFlowChainKt")

package com.ralnonia.core.net.ktx

import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.Flow

fun <T> Flow<BaseResponse<T>>.asApiAction(): ApiResponseFlowChain<T> {
    return ApiResponseFlowChain(this)
}

/** Call form `asApiAction(flow)` of the extension above. */
@JvmName("asApiActionOf")
fun <T> asApiAction(flow: Flow<BaseResponse<T>>): ApiResponseFlowChain<T> = flow.asApiAction()
