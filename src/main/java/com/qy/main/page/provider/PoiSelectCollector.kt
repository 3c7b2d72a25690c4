/*
 * Returns a place picked from the search results to the activity's caller: each emitted PoiItem
 * goes into a result Intent under "data", and the activity finishes.
 */
package com.qy.main.page.provider

import android.app.Activity
import android.content.Intent
import com.amap.api.services.core.PoiItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到地点后返回给调用者并关闭页面
 */
class PoiSelectCollector(val activity: LocationSelectActivity) : FlowCollector<PoiItem> {
    override suspend fun emit(value: PoiItem) {
        val intent = Intent()
        intent.putExtra("data", value)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
