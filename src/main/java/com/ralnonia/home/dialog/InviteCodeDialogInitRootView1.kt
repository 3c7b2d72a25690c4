/*
 * Click callback for InviteCodeDialog whose invoke throws NullPointerException for any view
 * passed.
 */
package com.ralnonia.home.dialog

import android.view.View
import lib.common.home.dialog.InviteCodeDialog

/**
 * 邀请码弹框的点击回调
 */
class InviteCodeDialogInitRootView1(private val dialog: InviteCodeDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
