/*
 * Applies each emitted like event to the first list item with the same trendsId. That item's
 * praise flag and count are overwritten with the event's values, and its row is refreshed. Events
 * for ids that are not in the list are dropped.
 */
package com.ralnonia.home.page.main

import app.beans.LikeEventBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 点赞状态更新收集器
 * 处理动态点赞状态变更事件
 * @param fragment 动态发现Fragment实例
 */
class TrendsPraiseCollector(
    private val fragment: DynamicDiscoverFragment
) : FlowCollector<LikeEventBean> {
    
    /**
     * 处理点赞状态更新事件
     * @param value 点赞事件数据，包含动态ID和点赞信息
     */
    override suspend fun emit(value: LikeEventBean) {
        val dynamicAdapter = fragment.getDynamicAdapter()
        val foundIndex = dynamicAdapter.data.indexOfFirst { dynamic ->
            dynamic.trendsId == value.trendsId
        }
        
        if (foundIndex > -1) {
            // The index was just found in this same list, so getOrNull only guards against a miss.
            val targetDynamic = fragment.getDynamicAdapter().data.getOrNull(foundIndex)
            // 更新动态的点赞状态和点赞数量
            targetDynamic?.apply {
                trendsPraiseVo.praise = value.like
                trendsPraiseVo.praiseNum = value.likeNumber
            }
            
            fragment.getDynamicAdapter().notifyItemChanged(foundIndex)
        }
    }
}
