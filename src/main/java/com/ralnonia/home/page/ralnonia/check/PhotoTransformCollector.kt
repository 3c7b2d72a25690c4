/*
 * Compresses the first photo in the list, uploads it, and asks the view model to check the
 * uploaded file name. It then emits one BaseResponse downstream carrying that file name, with
 * either the check's code and message or the upload's.
 */
package com.ralnonia.home.page.ralnonia.check

import com.ralnonia.core.net.http.BaseResponse
import com.zxy.tiny.Tiny
import kotlinx.coroutines.flow.FlowCollector
import app.upload.FileUploadRequest

/**
 * 照片转换收集器
 *
 * 本类负责压缩并上传第一张照片，再将检测结果转换为[BaseResponse]发送给下游。
 */
class PhotoTransformCollector(
    private val downstream: FlowCollector<BaseResponse<String>>,
    private val photoList: List<String>,
    private val fragment: RalnoniaCheckUploadFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The emitted value is ignored and photoList[0] is used instead, so an empty list throws
        // here.
        val result = Tiny.getInstance().source(photoList[0]).asFile().withOptions(Tiny.FileCompressOptions()).compressSync()

        val list = listOf(result.outfile)

        val fileResult = FileUploadRequest.uploadFiles(list)
        if (fileResult.isSucceed) {
            val response =
                fragment.ralnoniaCheckVM.checkPhoto(fileResult.fileName)
            downstream.emit(BaseResponse(response.code, response.msg, fileResult.fileName))
        } else downstream.emit(BaseResponse(fileResult.code, fileResult.msg, fileResult.fileName))
    }
}
