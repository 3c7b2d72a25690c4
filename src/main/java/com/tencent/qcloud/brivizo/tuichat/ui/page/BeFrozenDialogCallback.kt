/*
 * Closes the chat screen when the frozen-state dialog calls back, by finishing the manager's
 * activity; the Dialog argument is unused.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import android.app.Dialog

/**
 * 被冻结情况.
 */
internal class BeFrozenDialogCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        chatManager.activity.finish()
    }
}
