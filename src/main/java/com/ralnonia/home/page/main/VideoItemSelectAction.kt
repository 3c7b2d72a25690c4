package com.ralnonia.home.page.main

import com.ralnonia.core.bean.DynamicBean

/**
 * 视频项目选择处理器
 * 处理用户选择视频项目的逻辑
 * @param fragment 动态发现Fragment实例
 */
class VideoItemSelectAction(
    private val fragment: DynamicDiscoverFragment
) : (Int) -> Boolean {
    
    /**
     * 处理用户选择视频项目的逻辑
     * @param position 选择的项目位置
     * @return 总是返回true表示已处理
     */
    override fun invoke(position: Int): Boolean {
        // The position is saved first because later callbacks, such as delete or visibility
        // changes, use getClickPosition to find this row.
        fragment.setClickPosition(position)
        // This throws if position is outside data.
        val data: DynamicBean = fragment.getDynamicAdapter().data[position]
        // 打开动态详情页面
        fragment.openDynamicDetail(data)
        return true
    }
}
