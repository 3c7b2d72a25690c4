/*
 * A click handler that calls onCancel on the presenter's callback when one is set.
 */
package com.tencent.qcloud.tuicore.dialog

import android.view.View

class FemaleChatDialogSetUI1(
    private val presenter: FemaleChatDialogFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        presenter.callback?.onCancel()
    }
}
