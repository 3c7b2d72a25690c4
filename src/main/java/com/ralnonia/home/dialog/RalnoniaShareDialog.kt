/*
 * Builds a bottom-anchored share sheet whose layout, window animation, gravity and width come from
 * overridden BaseDialog hooks. initViews looks up each option row and turns a tap into a fixed
 * integer code passed to onBtnClick, so the caller decides what each code means. Only the dismiss
 * button closes the dialog itself.
 */
package com.ralnonia.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.dialog.BaseDialog
import com.ralnonia.beautypark.R
import app.util2.ViewClickUtil

/**
 * onBtnClick receives codes 0 through 6, in the order the rows are bound in initViews. Tapping an
 * option row does not dismiss the dialog here, so the callback must close it if that is wanted.
 */
open class RalnoniaShareDialog(context: Context, val onBtnClick: (Int) -> Unit) : BaseDialog(context) {
    companion object {}

    override fun getLayoutRes(): Int {
        return R.layout.home_dialog_ralnonia_share
    }

    override fun getWindowAnimations(): Int? {
        return R.style.ralnonia_share_animStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Multiplying by 1.0 and truncating returns the input unchanged: a 1080-pixel screen gives a
     * 1080-pixel dialog.
     */
    override fun calcWidth(screenWidth: Int): Int {
        return (screenWidth * 1.0).toInt()
    }

    lateinit var lineaShareWx: LinearLayout
    lateinit var lineaShareFriend: LinearLayout
    lateinit var lineaShareQq: LinearLayout
    lateinit var lineaShareQqZone: LinearLayout
    lateinit var lineaShareWb: LinearLayout
    lateinit var lineaSavePhoto: LinearLayout
    lateinit var linearCopyLink: LinearLayout
    lateinit var btnDismiss: TextView
    /**
     * Every view field is lateinit, so reading one before this runs throws. Each code is tied to a
     * view id here, so reordering or renumbering these blocks changes what callers receive.
     */
    override fun initViews(view: View) {
        lineaShareWx = view.findViewById(R.id.linear_share_wx)
        ViewClickUtil.singleClick(lineaShareWx) {
            onBtnClick(0)
        }
        lineaShareFriend = view.findViewById(R.id.linear_share_friend)
        ViewClickUtil.singleClick(lineaShareFriend) {
            onBtnClick(1)
        }
        lineaShareQq = view.findViewById(R.id.linear_share_qq)
        ViewClickUtil.singleClick(lineaShareQq) {
            onBtnClick(2)
        }
        lineaShareQqZone = view.findViewById(R.id.linear_share_qq_zone)
        ViewClickUtil.singleClick(lineaShareQqZone) {
            onBtnClick(3)
        }
        lineaShareWb = view.findViewById(R.id.linear_share_wb)
        ViewClickUtil.singleClick(lineaShareWb) {
            onBtnClick(4)
        }
        lineaSavePhoto = view.findViewById(R.id.linear_save_photo)
        ViewClickUtil.singleClick(lineaSavePhoto) {
            onBtnClick(5)
        }
        linearCopyLink = view.findViewById(R.id.linear_copy_link)
        ViewClickUtil.singleClick(linearCopyLink) {
            onBtnClick(6)
        }
        // The dismiss button is the only view handled inside the dialog; it sends no code to
        // onBtnClick.
        btnDismiss = view.findViewById(R.id.btn_dismiss)
        ViewClickUtil.singleClick(btnDismiss) {
            dismiss()
        }

    }
}
