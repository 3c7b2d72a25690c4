/*
 * Fetches a user's details by id through the shared user API, with the base class's executeHttp
 * wrapping the call into a BaseResponse.
 */
package com.tencent.qcloud.tuicore.activity

import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.BaseRequest

class ChatRequest : BaseRequest() {

    //获取用户详情
    suspend fun getUserDetail(userId: Int): BaseResponse<PersonInfoBean> {
        return executeHttp { ApiCenter.userApi.getUserDetail(userId) }
    }
}
