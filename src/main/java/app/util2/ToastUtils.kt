/*
 * Toast, keyboard and loading-dialog helpers. Toasts go either to ToastStore with a config or to
 * app.lyx.toast.showToast. ToastUtils and the extension aliases name that function in full,
 * because an unqualified showToast would resolve to this package's showToast or to the object's
 * own member.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.lyx.toast.ToastConfig
import com.ralnonia.core.lyx.toast.ToastStore

fun showToast(message: String?) {
    showToastWith(message)
}


fun showToastWith(
    message: String?,
    config: ToastConfig = ToastStore.getDefaultConfig()
) {
    ToastStore.show(message, config)
}

fun showToastBuilt(message: String?, block: ToastConfig.() -> Unit = {}) {
    // The block runs on the result of copy(), not on the object getDefaultConfig returns.
    val config = ToastStore.getDefaultConfig().copy().apply(block)
    ToastStore.show(message, config)
}

fun getColorCompat(context: Context, id: Int): Int {
    return ContextCompat.getColor(context, id)
}

/**
 * The JvmName is needed because getColorCompat(context, id) compiles to the same (Context, int)
 * signature.
 */
@JvmName("getColorCompatOf")
fun Context.getColorCompat(id: Int): Int = getColorCompat(this, id)

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity, view: View?) = activity.hideKeyboard(view)

fun Activity.hideKeyboard(view: View? = null) {
    // Falls back to the focused view; with neither, nothing happens.
    val target = view ?: currentFocus
    target?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.showKeyboardDelayed(editText: EditText) {
    // showKeyboard runs 30 ms later from the EditText's message queue, not at once.
    editText.postDelayed({
        showKeyboard(editText, this)
    }, 30)
}

@JvmName("showKeyboardIn")
fun showKeyboard(activity: Activity, editText: EditText) = showKeyboard(editText, activity)

fun showKeyboard(editText: EditText, activity: Activity) {
    // Focus is requested first so that the input method targets this EditText.
    editText.requestFocus()
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
}

object ToastUtils {
    fun show(message: CharSequence?, block: (ToastConfig.() -> Unit)? = null) =
        app.lyx.toast.showToast(message, block)

    fun showToast(message: CharSequence?) = app.lyx.toast.showToast(message)

    fun hideSoftInput(activity: Activity, view: View?) = activity.hideKeyboard(view)

    fun showSoftInput(activity: Activity, editText: EditText) = showKeyboard(editText, activity)
}

/**
 * The JvmName avoids a clash with toast(message), which has the same JVM signature.
 */
@JvmName("toastText")
fun CharSequence?.toast() = app.lyx.toast.showToast(this)

fun toast(message: CharSequence?) = app.lyx.toast.showToast(message)

fun CharSequence?.shortToast() = app.lyx.toast.showToast(this)

fun showTextToast(message: String?) = app.lyx.toast.showToast(message)

fun Activity.hideSoftInput() = hideKeyboard()

/**
 * Shows the activity's loading dialog (BaseActivity.getLoadingDialog); the caller's flow dismisses it.
 */
fun Activity.showLoading() {
    (this as? com.ralnonia.core.base.BaseActivity)?.getLoadingDialog()?.show()
}

/**
 * Activities that are not a BaseActivity, or that have no loading dialog, are ignored.
 */
fun Activity.hideLoading() {
    (this as? com.ralnonia.core.base.BaseActivity)?.getLoadingDialog()?.dismiss()
}
