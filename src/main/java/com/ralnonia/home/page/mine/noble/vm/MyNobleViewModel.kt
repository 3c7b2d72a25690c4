/*
 * Supplies fixed task lists for the noble page. Each list is built on first access, and that same
 * instance is returned afterwards, so changing isFinish on an item persists.
 */
package com.ralnonia.home.page.mine.noble.vm

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.home.page.mine.noble.bean.MyNobleTaskInfo

class MyNobleViewModel : BaseViewModel() {
    val dailyTaskInfoList by lazy {
        arrayListOf(
            MyNobleTaskInfo("每日登录", "+5经验值", "已完成", true),
            MyNobleTaskInfo("邀请好友", "+50经验值", "前往邀请", false),
        )
    }
    val newTaskInfoList by lazy {
        arrayListOf(
            MyNobleTaskInfo("首次发布动态", "+5经验值", "前往发布", false),
            MyNobleTaskInfo("首次送礼", "经验值翻倍", "前往送礼", false),
            MyNobleTaskInfo("首充奖励", "首充金额168及以上\n额外赠送100经验值", "立即充值", true),
        )
    }
}
