/*
 * Runs the upload as a flow. The first photo path feeds PhotoUploadTransform on the IO dispatcher,
 * failures go to UploadErrorHandler, and each response reaches UploadResponseCollector.
 */
package com.ralnonia.home.page.ralnonia.check

import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * 照片上传过程
 *
 * 本类负责对上传过程中的错误进行处理及对上传后的图片信息进行更新。
 */
class PhotoUploadAction(
    private val photoList: List<String>,
    private val fragment: RalnoniaCheckUploadFragment
) {

    suspend fun run() {
        val source = flowOf(photoList.first())

        val uploads = flow<BaseResponse<String>> {
            PhotoUploadTransform(source, photoList, fragment).invoke(this)
        }
            .flowOn(Dispatchers.IO)
            .catch { UploadErrorHandler(fragment).invoke(this, it) }

        uploads.collect(UploadResponseCollector(fragment))
    }
}
