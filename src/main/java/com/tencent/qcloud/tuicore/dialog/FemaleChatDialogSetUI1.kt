package com.tencent.qcloud.tuicore.dialog

import android.view.View
import app.chat.ui.widget.dialog.FemaleChatDialog

class FemaleChatDialogSetUI1(
    private val presenter: FemaleChatDialog
) : Function1<View, Unit> {
    /**
     * Forwards the click to the callback's onCancel.
     */
    override fun invoke(view: View) {
        FemaleChatDialog.getCallback(presenter).onCancel()
    }
}
