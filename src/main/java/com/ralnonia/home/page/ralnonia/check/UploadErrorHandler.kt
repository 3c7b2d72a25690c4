/*
 * Shows a failed upload's exception message as a toast and clears the view model's image; nothing
 * is emitted to the collector.
 */
package com.ralnonia.home.page.ralnonia.check

import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.util2.ToastUtils

/**
 * 上传错误处理器
 *
 * 本类针对于图片上传过程中出现的错误进行统一处理。
 */
class UploadErrorHandler(private val fragment: RalnoniaCheckUploadFragment) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String>>, e: Throwable) {
        ToastUtils.show(e.message)
        fragment.ralnoniaCheckVM.setImage(null)
    }
}
