/*
 * Finishes the chat activity when the hidden-info dialog calls back; the Dialog argument itself is
 * not touched.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import android.app.Dialog

internal class HiddenInfoDialogCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        chatManager.activity.finish()
    }
}
