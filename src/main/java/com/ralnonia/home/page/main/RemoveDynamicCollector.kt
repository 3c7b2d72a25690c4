/*
 * Removes from the dynamic list the first item whose trendsId equals each emitted Int. It finds
 * the item by its id, not by its row position.
 */
package com.ralnonia.home.page.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 动态移除事件收集器
 * 处理移除特定动态的事件
 * @param fragment 动态发现Fragment实例
 */
class RemoveDynamicCollector(
    private val fragment: DynamicDiscoverFragment
) : FlowCollector<Int> {
    
    /**
     * 处理需要移除的动态事件
     * 从适配器中移除指定trendsId的动态项目
     * @param value 需要移除的动态ID
     */
    override suspend fun emit(value: Int) {
        val dynamicAdapter = fragment.getDynamicAdapter()
        val foundIndex = dynamicAdapter.data.indexOfFirst { dynamic ->
            dynamic.trendsId == value
        }
        
        // indexOfFirst returns -1 when nothing matches, so an unknown id changes nothing.
        if (foundIndex > -1) {
            // 从适配器中移除该动态项目
            fragment.getDynamicAdapter().removeAt(foundIndex)
        }
    }
}
