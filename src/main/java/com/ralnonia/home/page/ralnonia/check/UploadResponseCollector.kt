/*
 * Handles each upload response: on success the view model's image is set to the response data,
 * otherwise the fragment handles the failed response.
 */
package com.ralnonia.home.page.ralnonia.check

import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传响应收集器
 *
 * 本类主要用于上传图片的响应收集及处理。
 */
class UploadResponseCollector(private val fragment: RalnoniaCheckUploadFragment) :
    FlowCollector<BaseResponse<String>> {

    override suspend fun emit(value: BaseResponse<String>) {
        if (value.isSucceed) fragment.ralnoniaCheckVM.setImage(value.data)
        else fragment.handleResponse(value)
    }
}
