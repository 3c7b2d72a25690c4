package ui.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each of the two settings is applied only when its matching check on the layout returns true.
 */
fun syncRefreshState(layout: SmartRefreshLayout, enabled: Boolean) {
    if (layout.x()) {
        layout.r(enabled)
    }
    if (layout.w()) {
        layout.m(enabled)
    }
}
