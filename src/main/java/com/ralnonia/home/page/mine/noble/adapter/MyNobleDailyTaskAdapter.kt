/*
 * Binds daily task rows with each task's title, description and action label. The action view is
 * selected while the task is not finished.
 */
package com.ralnonia.home.page.mine.noble.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.mine.noble.bean.MyNobleTaskInfo

class MyNobleDailyTaskAdapter :
    BaseQuickAdapter<MyNobleTaskInfo, BaseViewHolder>(R.layout.item_my_noble_daily_task) {
    init {
        // Registering the action view lets the adapter's child-click listener receive taps on it
        // instead of only whole-row clicks.
        addChildClickViewIds(R.id.tv_new_task_go)
    }

    override fun convert(helper: BaseViewHolder, item: MyNobleTaskInfo) {
        helper.getView<TextView>(R.id.tv_new_task_title).text = item.taskTitle
        helper.getView<TextView>(R.id.tv_new_task_desc).text = item.taskDes
        val tvGo = helper.getView<TextView>(R.id.tv_new_task_go)
        tvGo.text = item.taskGo
        tvGo.isSelected = item.isFinish.not()
    }
}
