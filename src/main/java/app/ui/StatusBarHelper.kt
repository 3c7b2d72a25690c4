package app.ui

import com.gyf.immersionbar.ImmersionBar

/** 状态栏 / 导航栏样式：StatusBarHelper.with(activity)…init()，即 ImmersionBar */
typealias StatusBarHelper = ImmersionBar
