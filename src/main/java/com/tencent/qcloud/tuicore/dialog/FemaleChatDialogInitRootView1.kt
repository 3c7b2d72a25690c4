/*
 * A click handler that forwards a view click to the presenter's closeClick, doing nothing when it
 * is unset.
 */
package com.tencent.qcloud.tuicore.dialog

import android.view.View

class FemaleChatDialogInitRootView1(
    private val presenter: FemaleChatDialogFragment
) : Function1<View, Unit> {
    /**
     * Runs the close callback.
     */
    override fun invoke(view: View) {
        presenter.closeClick?.invoke()
    }
}
