/*
 * Click callback for InviteCodeDialog that reads the dialog's mEtCode text and throws
 * NullPointerException when the trimmed code is not blank.
 */
package com.ralnonia.home.dialog

import android.view.View
import lib.common.home.dialog.InviteCodeDialog

/**
 * 邀请码弹框的点击回调
 */
class InviteCodeDialogInitRootView2(private val dialog: InviteCodeDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val editText = dialog.mEtCode
        val content = editText.text.toString().trim()
        // The text is trimmed first, so input of only spaces becomes "" and returns without
        // throwing.
        if (!content.isNullOrBlank()) {
            throw NullPointerException()
        }
    }
}
