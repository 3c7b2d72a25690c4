/*
 * Binds new-user task rows. Unlike the daily adapter, the action view is selected when the task is
 * finished, and its label then becomes a fixed reward-claim text in place of taskGo.
 */
package com.ralnonia.home.page.mine.noble.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.mine.noble.bean.MyNobleTaskInfo

class MyNobleNewTaskAdapter :
    BaseQuickAdapter<MyNobleTaskInfo, BaseViewHolder>(R.layout.item_my_noble_new_task) {
    init {
        addChildClickViewIds(R.id.tv_new_task_go)
    }

    override fun convert(helper: BaseViewHolder, item: MyNobleTaskInfo) {
        helper.setText(R.id.tv_new_task_title, item.taskTitle)
        helper.setText(R.id.tv_new_task_desc, item.taskDes)
        // setText returns the holder, so the same chained call fetches the action TextView after
        // its text is set.
        val tvNewTask = helper.setText(
            R.id.tv_new_task_go,
            if (item.isFinish) "领取奖励" else item.taskGo
        ).getView<TextView>(R.id.tv_new_task_go)
        tvNewTask.isSelected = item.isFinish
    }
}
