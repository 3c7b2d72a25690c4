package com.ralnonia.home.page.main

import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.home.helper.DynamicManager

/**
 * 动态管理监听器
 * 处理动态的不喜欢、可见性变更和删除操作
 * @param fragment 动态发现Fragment实例
 */
class DynamicManagerListener(
    private val fragment: DynamicDiscoverFragment
) : DynamicManager.EmptyDynamicListener() {
    
    /**
     * 处理不喜欢某个动态的回调
     * 从适配器中移除该动态
     * @param trendsBean 被标记为不喜欢的动态数据
     */
    override fun onDontLike(trendsBean: DynamicBean) {
        // The removed row is the stored click position, not trendsBean. If the list changed after
        // the click, a different row is removed.
        fragment.getDynamicAdapter().removeAt(fragment.getClickPosition())
    }

    /**
     * 处理动态可见性变更的回调
     * 切换动态的可见性状态（公开/私密）
     * @param trendsBean 需要变更可见性的动态数据
     */
    override fun onVisibilityChanged(trendsBean: DynamicBean) {
        // 在1和0之间切换可见性状态
        trendsBean.isOnlyOwn = if (trendsBean.isOnlyOwn == 1) 0 else 1
        // 通知适配器指定位置的项目已更改
        fragment.getDynamicAdapter().notifyItemChanged(fragment.getClickPosition())
    }

    /**
     * 处理删除动态的回调
     * 从适配器中移除被删除的动态
     * @param trendsBean 被删除的动态数据
     */
    override fun onDeleted(trendsBean: DynamicBean) {
        // Like onDontLike, this relies on getClickPosition still pointing at the deleted item.
        fragment.getDynamicAdapter().removeAt(fragment.getClickPosition())
    }
}
