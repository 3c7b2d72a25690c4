package com.ralnonia.home.page.statelayout.target

import com.ralnonia.home.page.statelayout.StateLayout
import java.io.Serializable

/**
 * 接管需要变成状态页的 View 的添加流程，把原 View 的 parent 自动变成一个 StateLayout
 */
interface TargetReplacer : Serializable {
    /**
     * 判断 target 是否匹配当前 TargetReplacer 实现类
     */
    fun match(target: Any): Boolean

    /**
     * target 变成 StateLayout
     */
    fun replaceView(target: Any): StateLayout
}
