package com.ralnonia.core.lyx.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core.DialogFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A NetScope of [activity] that shows [dialog] (a loading dialog with [tag] as its text when none
 * is given) while the block runs. The dialog is dismissed when the block ends; dismissing it
 * earlier cancels the scope.
 */
class DialogScope(
    private val activity: FragmentActivity,
    private val tag: String = "",
    private var dialog: Dialog? = null,
    private val dismissOnTouchOutside: Boolean = true,
    private val cancelable: Boolean = false,
    context: CoroutineDispatcher = Dispatchers.Main
) : NetScope(activity, Lifecycle.Event.ON_DESTROY, context) {

    override fun launch(block: suspend (BuildScope) -> Unit): BuildScope {
        activity.runOnUiThread {
            val shown = dialog ?: DialogFactory.createLoadingDialog(activity, tag).also { dialog = it }
            // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so cancelable is set last.
            shown.setCanceledOnTouchOutside(dismissOnTouchOutside)
            shown.setCancelable(cancelable)
            shown.setOnDismissListener { close() }
            if (!activity.isFinishing && !shown.isShowing) shown.show()
        }
        return super.launch(block)
    }

    override fun dispatchError(e: Throwable?) {
        super.dispatchError(e)
        // Completion may come on a background dispatcher; the dialog is dismissed on the main thread.
        activity.runOnUiThread {
            if (dialog?.isShowing == true) dialog?.dismiss()
        }
    }
}
