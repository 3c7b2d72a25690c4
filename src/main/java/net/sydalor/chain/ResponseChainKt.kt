/*
 * Six entry points, five of them extensions on BaseResponse and one a plain function, each pass
 * the response straight to ResponseChains.chainOf and return its DelegatingResponseHandleChain.
 * Which one a caller uses makes no difference.
 */
package net.sydalor.chain

import com.ralnonia.core.net.http.BaseResponse

/** [ResponseChains.chainOf] 的扩展写法 */
fun <T> BaseResponse<T>.chainOf(): DelegatingResponseHandleChain<T> = ResponseChains.chainOf(this)

fun <T> BaseResponse<T>.chain(): DelegatingResponseHandleChain<T> = ResponseChains.chainOf(this)

val <T> BaseResponse<T>.chain: DelegatingResponseHandleChain<T>
    get() = ResponseChains.chainOf(this)

fun <T> BaseResponse<T>.asResponseChain(): DelegatingResponseHandleChain<T> = ResponseChains.chainOf(this)

fun <T> BaseResponse<T>.toResponseChain(): DelegatingResponseHandleChain<T> = ResponseChains.chainOf(this)

fun <T> responseChain(response: BaseResponse<T>): DelegatingResponseHandleChain<T> = ResponseChains.chainOf(response)
