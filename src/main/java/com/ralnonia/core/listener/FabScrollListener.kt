/*
 * Shows or hides a floating button as a RecyclerView scrolls vertically. It sums dy only in the
 * direction that would flip the button's state and fires the callback once that sum passes two
 * pixels.
 */
package com.ralnonia.core.listener

import androidx.recyclerview.widget.RecyclerView
import app.widget.click.ActionCallback

/**
 * @Description: 滑动隐藏监听
 */
class FabScrollListener : RecyclerView.OnScrollListener() {

    private val  threshold = 2

    private var  isFabVisible = false

     var scrollDistance = 0

    /**
     * This must be assigned before the first scroll that crosses the threshold, or the lateinit
     * access throws.
     */
    lateinit var callback: ActionCallback

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The check runs before this event's dy is added. Starting hidden, a dy of -5 makes the
        // sum -5, and the next callback fires onCancel.
        when {
            /** 向下滚动超过阈值时隐藏 */
            scrollDistance > threshold && isFabVisible -> {
                callback.onConfirm()
                isFabVisible = false
                scrollDistance = 0
            }
            /** 向上滚动超过阈值时显示 */
            scrollDistance < -threshold && !isFabVisible -> {
                callback.onCancel()
                isFabVisible = true
                scrollDistance = 0
            }
        }
        if ((isFabVisible && dy > 0) || (!isFabVisible && dy < 0)) {
            scrollDistance += dy
        }
    }



}
