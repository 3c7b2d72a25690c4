/*
 * Fills MomentInfoDialog's layout for the case where unlocks are used up. It hides the prompt, the
 * close text and the second button, and shows the integral cost from the fragment's view model.
 * Tapping the message closes the dialog and starts a paid check, while the single button only
 * closes it.
 */
package com.ralnonia.home.page.ralnonia.check

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.util2.format
import app.moment.dialog.MomentInfoDialog
import com.ralnonia.beautypark.R

class UseUpDialog(private val fragment: RalnoniaCheckUploadFragment, activity: FragmentActivity) : MomentInfoDialog(activity) {
    override fun onContentReady(
        dialog: Dialog,
        icon: ImageView,
        title: TextView,
        message: TextView,
        select1: TextView,
        select2: TextView,
        closeText: TextView,
        promptLayout: LinearLayout
    ) {
        promptLayout.visibility = View.GONE
        closeText.visibility = View.GONE
        icon.setImageResource(R.drawable.img_error_use_up)
        title.text = "您的会员解锁次数已用完"
        // The cost is read from whatever checkInfo holds when the dialog is built, and a null
        // checkInfo passes null to format.
        message.text = "消耗${fragment.ralnoniaCheckVM.checkInfo?.consumeIntegralNum.format()}检测"
        message.setOnClickListener {
            dismissAndStartCheck(dialog, fragment, it)
        }

        select1.isVisible = true
        select1.text = "好的"
        select1.setOnClickListener {
            dismissDialog(dialog, it)
        }

        select2.visibility = View.GONE


    }

    companion object {

        /**
         * The clicked view goes unused; the parameter only matches the click listener's shape.
         */
        fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Order matters: the dialog closes before checkByPay runs on the fragment.
         */
        fun dismissAndStartCheck(dialog: Dialog, fragment: RalnoniaCheckUploadFragment, view: View) {
            dialog.dismiss()
            fragment.checkByPay()

        }

    }
}
