/*
 * Bottom-dialog button callback that hands its stored position and bean to
 * TopRankFragment.toggleFollowState, then dismisses the dialog it was invoked from.
 */
package com.ralnonia.home.page.toprank

import app.binding.dialog.BottomDialog
import com.ralnonia.core.bean.TopRankBean

class ToggleFollowDialogListener(val fragment: TopRankFragment, val pos: Int, val bean: TopRankBean) : Function2<BottomDialog.BottomButton, BottomDialog, Unit> {
    override fun invoke(button: BottomDialog.BottomButton, dialog: BottomDialog) {
        fragment.toggleFollowState(pos, bean)
        dialog.dismiss()
    }
}
