/*
 * Observes response LiveData with a new handler-chain observer and returns it so callbacks can be
 * chained.
 */
@file:JvmName("ApiResponseLiveDataKt")

package com.ralnonia.core.net.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ralnonia.core.net.http.BaseResponse

fun<T>  LiveData<BaseResponse<T>>.observeChain(owner: LifecycleOwner): ApiResponseObserver<T> {
    // Callbacks added after this call still apply to later values, because the observer keeps its
    // chain.
    val observer: ApiResponseObserver<T> = ApiResponseObserver()
    this.observe(owner,observer)
    return observer
}
