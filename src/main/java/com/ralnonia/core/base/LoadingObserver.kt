/*
 * Shows a loading dialog for an activity and closes it either after a short delay or when the
 * activity is destroyed. The dialog is built on the first showDialog call through the replaceable
 * dialogCreator and is reused by later calls. dismissAfterDelay schedules the close as a coroutine
 * job. showDialog cancels that job first, so a show that follows a dismiss within the delay keeps
 * the dialog on screen.
 */
package com.ralnonia.core.base

import android.app.Dialog
import android.os.Handler
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.core.DialogFactory

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 加载对话框并管理其生命周期。
 *
 * @property activity 与此观察者关联的 FragmentActivity。
 */
open class LoadingObserver(val activity: FragmentActivity) : LifecycleObserver {
    private var dialog: Dialog? = null
    private var textView: TextView? = null
    private var job: Job? = null
    private val handler = Handler()
    /**
     * 用于创建加载对话框的函数。
     */
    var dialogCreator: ((FragmentActivity, String?) -> Dialog?)? = null

    init {
        // 向活动的生命周期注册此观察者
        activity.getLifecycle().addObserver(this)
        // 设置创建加载对话框的默认方式
        dialogCreator = { act, msg ->
            DialogFactory.create(
                act,
                msg ?: ""
            )
        }
    }

    /**
     * 延迟一段时间后关闭对话框。
     */
    fun dismissAfterDelay() {
        // 如果已有任务在运行，取消它
        job?.cancel()
        // 仅当对话框正在显示时才安排关闭
        if (dialog?.isShowing == true) {
            // 使用协程异步延迟关闭对话框
            job = MainScope().launch {
                // A showDialog call during these 200 ms cancels the job, so the dialog is not
                // closed.
                delay(200L)
                // 延迟后关闭对话框
                dialog?.dismiss()
                // 清除所有待处理的回调和消息
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * 当活动销毁时关闭对话框。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismissWithLifecycle() {
        // 当生命周期事件为 ON_DESTROY 时关闭对话框
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            // Clearing the field makes the next showDialog build a new dialog instead of reusing
            // the dismissed one.
            dialog = null
        }
    }

    /**
     * 显示包含给定消息的对话框。
     *
     * @param msg 要在对话框中显示的消息。可选。
     */
    fun showDialog(msg: String? = null) {
        // Cancels any pending delayed dismiss so it cannot close the dialog being shown now.
        job?.cancel()
        // 如果对话框最初为 null，则创建一个
        if (dialog == null) {
            // The message reaches the creator only here; later calls take the else branch.
            dialog = dialogCreator?.invoke(activity, msg)
        } else {
            // 如果提供了非空白消息，更新文本视图
            if (msg?.isNotBlank() == true) {
                textView?.text = msg
            }
        }
        // 清除所有待处理的回调和消息
        handler.removeCallbacksAndMessages(null)
        // 显示对话框
        dialog?.show()
    }

}
