/*
 * Shows a bottom-anchored, screen-width dialog with a message and two buttons. Close only
 * dismisses, while choose runs onConfirm before dismissing.
 */
package com.ralnonia.home.page.auth.dialog

import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import app.util2.click
import app.binding.dialog.BaseDialog
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.DialogBiopsyFailBinding

open class BiopsyFailDialog(context: Context, val message: CharSequence? = null, val onConfirm: () -> Unit) : BaseDialog(context) {
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutRes(): Int {
        return R.layout.dialog_biopsy_fail
    }

    override fun calcWidth(screenWidth: Int): Int {
        return screenWidth
    }

    override fun initViews(dialogView: View) {
        val binding = DialogBiopsyFailBinding.bind(dialogView)
        binding.ivClose.click { dismiss() }
        binding.ivChoose.click { onConfirm();dismiss() }
        // A null message falls back to the built-in default text; an empty but non-null message is
        // shown as is.
        binding.tvMsg.text = message ?: SpannableString("请上传您本人五官清晰的正脸照片，\n模糊、非人物等不符合要求将无法通过审核")
    }
}
