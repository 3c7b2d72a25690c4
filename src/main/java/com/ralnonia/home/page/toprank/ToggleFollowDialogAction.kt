/*
 * Bottom-dialog button handler that asks the owning TopRankNewFragment to toggle the follow state
 * of the bean at the given adapter position, then dismisses the dialog.
 */
package com.ralnonia.home.page.toprank

import app.binding.dialog.BottomDialog
import com.ralnonia.core.bean.TopRankBean

class ToggleFollowDialogAction(
    private val fragment: TopRankNewFragment,
    private val position: Int,
    private val currentItem: TopRankBean,
) : Function2<BottomDialog.BottomButton, BottomDialog, Unit> {
    override fun invoke(button: BottomDialog.BottomButton, dialog: BottomDialog) {
        fragment.toggleFollowState(position, currentItem)
        dialog.dismiss()
    }
}
