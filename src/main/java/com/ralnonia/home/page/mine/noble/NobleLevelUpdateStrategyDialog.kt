/*
 * Shows a fixed-layout dialog that can be closed only through its close icon, because initViews
 * turns off both back-press cancelling and outside-touch cancelling.
 */
package com.ralnonia.home.page.mine.noble

import android.content.Context
import android.view.View
import app.util2.onClick
import app.binding.dialog.BaseDialog
import com.ralnonia.beautypark.R

class NobleLevelUpdateStrategyDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_noble_level_update_strategy
    }

    override fun initViews(contentView: View) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        contentView.findViewById<View>(R.id.iv_close).onClick { dismiss() }
    }
}
