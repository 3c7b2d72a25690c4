/*
 * Wraps a response in a delegating chain; register callbacks, then call action.
 */
package net.sydalor.chain

import com.ralnonia.core.net.http.BaseResponse

object ResponseChains {
    @JvmStatic
    fun <T> chainOf(response: BaseResponse<T>): DelegatingResponseHandleChain<T> {
        return DelegatingResponseHandleChain(response)
    }
}
