/*
 * Tells the user a permission was refused and offers two buttons. The left runs the optional
 * leftClick, while the right runs rightClick or, when it is absent, opens this app's system
 * details settings page. Each button dismisses the dialog after its action.
 */
package com.ralnonia.core.lyx.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.binding.dialog.BaseDialog
import app.util2.throttleClick
import com.ralnonia.beautypark.R

open class PermissionAskFailDialog(
    context: Context,
    private val msg:CharSequence,
    private val title:String = "",
    private val leftClick: (() -> Unit)? = null,
    private val rightClick: (() -> Unit)? = null
) : BaseDialog(context) {

    private lateinit var mBtnCancel: TextView
    private lateinit var mBtnConfirm: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvHint: TextView

    override fun getLayoutRes(): Int = R.layout.dialog_permission_ask_fail

    override fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title_text)
        mTvHint = view.findViewById(R.id.tv_hint)

        // An empty or whitespace-only title falls back to the base_permission_fail string.
        mTvTitle.text = if (title.isNotBlank()) title else context.getString(R.string.base_permission_fail)
        mTvHint.text = msg

        mBtnCancel = view.findViewById(R.id.tv_cancel)
        mBtnCancel.throttleClick {
            leftClick?.invoke()
            dismiss()
        }

        mBtnConfirm = view.findViewById(R.id.tv_confirm)
        mBtnConfirm.throttleClick {
            // A non-null rightClick returns Unit, which is non-null, so run is skipped. Only a
            // null rightClick reaches the settings branch.
            rightClick?.invoke() ?: run {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context.packageName, null)
                }
                // The flag is needed because context may not be an Activity, and starting an
                // activity from a non-Activity context requires a new task.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            dismiss()
        }
    }
}
