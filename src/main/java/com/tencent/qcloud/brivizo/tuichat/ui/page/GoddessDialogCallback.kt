/*
 * Closes the chat screen by finishing the manager's activity when this no-argument callback fires.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

internal class GoddessDialogCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : () -> Unit {
    override fun invoke() {
        chatManager.activity.finish()
    }
}
