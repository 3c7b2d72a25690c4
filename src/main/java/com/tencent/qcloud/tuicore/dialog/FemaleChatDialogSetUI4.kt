/*
 * A click handler that chooses one presenter callback from values fixed at construction. While
 * privileges remain it starts a VIP chat; otherwise the unlock method picks coin or gift unlock.
 */
package com.tencent.qcloud.tuicore.dialog

import android.view.View

class FemaleChatDialogSetUI4(
    private val vipPrivilegeNum: Int,
    private val presenter: FemaleChatDialogFragment,
    private val unlockPrivateMethod: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The first match wins. A count of 2 with method 1 calls onVipChat, while a count of 0
        // with method 3 calls nothing.
        when {
            vipPrivilegeNum > 0 -> {
                presenter.callback?.onVipChat()
            }
            unlockPrivateMethod == 1 -> {
                presenter.callback?.onCoinUnlock()
            }
            unlockPrivateMethod == 2 -> {
                presenter.callback?.onGiftUnlock()
            }
        }
    }
}
