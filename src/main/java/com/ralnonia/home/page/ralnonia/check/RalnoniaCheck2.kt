/*
 * Marks the check as in progress, then suspends about five seconds before marking it complete,
 * since no work runs between the two timestamps.
 */
package com.ralnonia.home.page.ralnonia.check

import kotlinx.coroutines.delay

suspend fun RalnoniaCheckVM.ralnoniaCheck2() {
    setStatus(RalnoniaCheckVM.Companion.STATUS_CHECKING)

    val start = System.currentTimeMillis()

    // 等待至少5秒
    val endTime = System.currentTimeMillis()
    val subTime = endTime - start
    if (subTime < 1000 * 5) {
        delay(1000 * 5 - subTime)
    }
    setStatus(RalnoniaCheckVM.Companion.STATUS_CHECK_COMPLETE)
}
