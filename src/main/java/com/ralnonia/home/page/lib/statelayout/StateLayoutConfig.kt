/*
 * A single process-wide registry of state pages and target replacers, created lazily on the first
 * getInstance call. Replacers start with one activity replacer and one view replacer, while pages
 * start empty and grow through addPage.
 */
package com.ralnonia.home.page.lib.statelayout

import com.ralnonia.home.page.statelayout.StatePage
import com.ralnonia.home.page.statelayout.target.ActivityReplacer
import com.ralnonia.home.page.statelayout.target.TargetReplacer
import com.ralnonia.home.page.statelayout.target.ViewReplacer
import java.util.LinkedHashSet

/**
 * StateLayout的配置数据
 *
 */
class StateLayoutConfig {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls get the same instance.
         */
        private val lazy = lazy { StateLayoutConfig() }

        fun getInstance() = lazy.value
    }

    /**
     * 注册的状态页面
     */
    val pages: LinkedHashSet<StatePage> = linkedSetOf()

    /**
     * 注册的页面替换器，默认提供 [ActivityReplacer] [ViewReplacer]
     */
    @JvmField
    val replacers: LinkedHashSet<TargetReplacer> = linkedSetOf()

    init {
        // 添加内置的替换器
        replacers.add(ActivityReplacer())
        replacers.add(ViewReplacer())
    }

    /**
     * 添加自定义的加载状态页面
     */
    fun addPage(statePage: StatePage) {
        // The set keeps insertion order, so adding an equal page again leaves it in its first
        // position.
        pages.add(statePage)
    }
}
