/*
 * Puts each emitted topic in a result intent under the "data" extra, returns it with RESULT_OK and
 * finishes the activity.
 */
package com.ralnonia.home.page.provider

import android.app.Activity
import android.content.Intent
import com.ralnonia.core.bean.TopicBean
import kotlinx.coroutines.flow.FlowCollector

class TopicResultCollector(private val activity: TopicSelectActivity) :
    FlowCollector<TopicBean> {
    override suspend fun emit(value: TopicBean) {
        val intent = Intent()
        intent.putExtra("data", value)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
