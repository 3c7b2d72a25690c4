/*
 * A LiveData observer that hands each response, including null, to one handler chain and delegates
 * registration to it.
 */
package com.ralnonia.core.net.ktx

import androidx.lifecycle.Observer
import com.ralnonia.core.net.http.BaseResponse
import net.sydalor.chain.ResponseHandleChainImpl

open class ApiResponseObserver<T>(private val mHandlerChain: ResponseHandleChainImpl<T> = ResponseHandleChainImpl()):
    Observer<BaseResponse<T>>, IResponseHandleChain<T> by mHandlerChain{

    override fun onChanged(t: BaseResponse<T>?) {
        mHandlerChain.onHandle(t)
    }

}
