/*
 * Acts as the flow's upstream block: each string the source emits goes to a
 * PhotoTransformCollector, which writes its responses into the given collector.
 */
package com.ralnonia.home.page.ralnonia.check

import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 照片上传变换
 *
 * @param source 源
 */
class PhotoUploadTransform(
    private val source: Flow<String>,
    private val photoList: List<String>,
    private val fragment: RalnoniaCheckUploadFragment
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String>>) {
        source.collect(PhotoTransformCollector(collector, photoList, fragment))
    }
}
