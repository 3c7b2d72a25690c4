/*
 * Pairs each toast style with the layout resource it inflates.
 */
package com.ralnonia.core.lyx.toast

import com.ralnonia.beautypark.R

enum class ToastStyle(val layoutId: Int) {
    NORMAL(R.layout.lib_toast_layout),
    QQ(R.layout.lib_toast_qq_layout),
    WeChat(R.layout.lib_toast_wx_layout)
}
