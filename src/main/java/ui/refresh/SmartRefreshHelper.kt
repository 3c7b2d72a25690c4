/*
 * Finishes any active refresh or load-more on a SmartRefreshLayout with one flag.
 */
package ui.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun syncRefreshState(layout: SmartRefreshLayout, enabled: Boolean) {
    if (layout.isRefreshing) {
        layout.finishRefresh(enabled)
    }
    if (layout.isLoading) {
        layout.finishLoadMore(enabled)
    }
}

/**
 * Its own JVM name keeps it from clashing with the identical static signature above.
 */
@JvmName("syncRefreshStateOf")
fun SmartRefreshLayout.syncRefreshState(enabled: Boolean) = syncRefreshState(this, enabled)
