/*
 * NetScope variant that ties a loading dialog to a coroutine block. launch configures and shows
 * the dialog, then delegates to NetScope. The error path closes the dialog before passing the
 * error on.
 */
package com.ralnonia.core.lyx.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core.DialogFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * 运行期间显示加载对话框的作用域：块开始前显示 [dialog]（为空时用 DialogFactory 的加载框，[tag] 为提示文字），结束后关闭；
 * 对话框被取消时作用域一并取消，activity 销毁时同样取消
 */
open class DialogScope @JvmOverloads constructor(
    val activity: FragmentActivity,
    val tag: String = "",
    dialog: Dialog? = null,
    val dismissOnTouchOutside: Boolean = true,
    val cancelable: Boolean = false,
    context: CoroutineDispatcher = Dispatchers.Main
) : NetScope(activity, Lifecycle.Event.ON_DESTROY, context) {

    /**
     * Built once at construction; a passed dialog takes precedence over the factory one.
     */
    val dialog: Dialog = dialog ?: DialogFactory.createLoadingDialog(activity, tag)

    override fun launch(block: suspend (BuildScope) -> Unit): BuildScope {
        dialog.setCancelable(cancelable)
        // Setting outside-touch cancel to true also makes an Android Dialog cancelable, so with
        // the defaults the back key cancels it too.
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside)
        // Cancelling the dialog cancels this scope and with it the running block.
        dialog.setOnCancelListener { cancel() }
        // Not shown while the activity is finishing, but the block still launches.
        if (!activity.isFinishing) dialog.show()
        return super.launch(block)
    }

    override fun dispatchError(e: Throwable?) {
        // Posted to the UI thread since errors may arrive on another; skipped if already hidden or
        // the activity is finishing.
        activity.runOnUiThread { if (dialog.isShowing && !activity.isFinishing) dialog.dismiss() }
        super.dispatchError(e)
    }
}
