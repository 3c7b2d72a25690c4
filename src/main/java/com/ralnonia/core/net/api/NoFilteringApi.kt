/*
 * Declares one parameterless POST whose response data stays untyped as Any.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.POST

interface NoFilteringApi {

    @POST("net/api/user/SendMsgByMe")
    suspend fun getSendMsgByMe(): BaseResponse<Any>
}
