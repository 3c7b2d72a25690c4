package com.ralnonia.home.page.im

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 偏移监听：每次偏移都回调当前状态（展开 / 折叠 / 中间）和偏移量
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /** 最近一次回调的状态 */
    var currentState: State = State.IDLE
        private set

    final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        currentState = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        onStateChanged(appBarLayout, currentState, verticalOffset)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State, verticalOffset: Int)
}
