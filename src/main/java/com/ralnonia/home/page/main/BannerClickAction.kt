package com.ralnonia.home.page.main

import android.view.View

import com.ralnonia.core.bean.BannerBean

/**
 * Banner点击逻辑处理器
 * @param fragment 动态发现Fragment实例
 * @param item Banner数据项
 * @param position Banner位置
 */
class BannerClickAction(
    private val fragment: DynamicDiscoverFragment,
    private val item: BannerBean,
    private val position: Int
) : (View) -> Unit {
    
    /**
     * 处理Banner点击逻辑
     * 调用DynamicDiscoverFragment的dispatchBannerClick方法进行实际的点击分发
     */
    override fun invoke(view: View) {
        // The click view is ignored; only the item and position captured at construction are
        // passed on, so a reused view must get a new action.
        fragment.dispatchBannerClick(item, position)
    }
}
