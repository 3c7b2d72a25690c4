/*
 * Handles a like tap on one list row: it passes the row's item to the praise request from
 * getDynamicManagerOf() and applies the outcome. On success with non-null praise info, the info
 * replaces the item's praise state, the row at the same position is refreshed and a toast reflects
 * the praise flag. Failures show the error message.
 */
package com.ralnonia.home.page.main

import com.ralnonia.home.adapter.HomeDynamicDiscoverAdapter

import app.util2.ToastUtils

/**
 * 点赞处理器
 * 负责处理用户点赞操作的逻辑
 * @param adapter 动态适配器
 * @param position 点击的位置
 * @param fragment 动态发现Fragment实例
 */
class LikeClickHandler(
    private val adapter: HomeDynamicDiscoverAdapter,
    private val position: Int,
    private val fragment: DynamicDiscoverFragment
) {
    /**
     * 处理点赞点击逻辑
     * 调用点赞接口并根据结果更新UI和提示信息
     */
    suspend fun onLikeClick() {
        val selectedDynamic = adapter.getItem(position)
        fragment.getDynamicManagerOf().addTrendsPraise(selectedDynamic)
            .onSuccess { praiseInfo ->
                praiseInfo?.let { 
                    // 更新动态的点赞状态
                    selectedDynamic.trendsPraiseVo = praiseInfo
                    // 通知适配器更新UI
                    fragment.getDynamicAdapter().notifyItemChanged(position)
                    // 根据点赞状态显示不同提示
                    val toastMessage = if (praiseInfo.praise) "点赞成功" else "取消点赞"
                    ToastUtils.show(toastMessage)
                }
            }
            .onFailOrError { error ->
                // 显示错误信息
                ToastUtils.show(error.msg)
            }
            .action()
    }
}
