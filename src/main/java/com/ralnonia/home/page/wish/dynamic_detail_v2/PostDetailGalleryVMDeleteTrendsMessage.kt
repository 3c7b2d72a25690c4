/*
 * Deletes a comment on the current post through the dynamic API, stores the returned data as the
 * post's message count on success (0 if null), and emits the raw result.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import app.lyx.scope.liveData
import com.ralnonia.core.net.api.ApiCenter
import java.util.WeakHashMap

fun PostDetailGalleryVM.deleteTrendsMessage(messageId: Int) = liveData {
    val param = WeakHashMap<String, Any>()
    param["trendsId"] = getCurrentTrendsId()
    param["messageId"] = messageId
    val result = ApiCenter.dynamicApi.deleteTrendsMessage(param)
    if (result.isSucceed) {
        applyToTrendsDetail {
            it.messageNum = result.data ?: 0
        }
    }

    emit(result)
}
