package com.tencent.qcloud.tuicore.dialog

import android.view.View
import app.chat.ui.widget.dialog.FemaleChatDialog

class FemaleChatDialogInitRootView1(
    private val presenter: FemaleChatDialog
) : Function1<View, Unit> {
    /**
     * Runs the close callback, then always throws NullPointerException.
     */
    override fun invoke(view: View) {
        FemaleChatDialog.getCloseClick(presenter).invoke()
        throw NullPointerException()
    }
}
