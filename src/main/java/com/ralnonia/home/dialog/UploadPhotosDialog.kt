/*
 * Presents a bottom-anchored, full-width sheet for adding photos, reusing the share dialog's
 * animation style. initViews swaps some sample images when the current user is not a man. It then
 * reports code 0 or 1 through onBtnClick for the two choices, and only the dismiss button closes
 * the dialog itself.
 */
package com.ralnonia.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.dialog.BaseDialog
import app.user.UserSession
import com.ralnonia.beautypark.R
import app.util2.ViewClickUtil

open class UploadPhotosDialog(context: Context, val onBtnClick: (Int) -> Unit) : BaseDialog(context) {
    companion object {}

    override fun getLayoutRes(): Int {
        return R.layout.dialog_upload_photos
    }

    override fun getWindowAnimations(): Int? {
        return R.style.ralnonia_share_animStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Multiplying by 1.0 and truncating returns the input unchanged: a 720-pixel screen gives 720.
     */
    override fun calcWidth(screenWidth: Int): Int {
        return (screenWidth * 1.0).toInt()
    }

    lateinit var tvPhotos: TextView
    lateinit var tvAlbumSelection: TextView
    lateinit var btnDismiss: TextView
    override fun initViews(view: View) {
        // 女性用户显示女性示例图片
        if (!UserSession.instance.isMan) {
            // Only iv_picture1, iv_picture3 and iv_picture4 are changed here; any other image
            // keeps what the layout sets, for every user.
            view.findViewById<ImageView>(R.id.iv_picture1).setImageResource(R.drawable.ic_upload_photos_female_1)
            view.findViewById<ImageView>(R.id.iv_picture3).setImageResource(R.drawable.ic_upload_photos_female_3)
            view.findViewById<ImageView>(R.id.iv_picture4).setImageResource(R.drawable.ic_upload_photos_female_4)
        }
        tvPhotos = view.findViewById(R.id.tv_photos)
        // tv_photos sends code 0 and tv_album_selection sends code 1. The dialog stays open after
        // either one, so the callback must dismiss it if needed.
        ViewClickUtil.singleClick(tvPhotos) {
            onBtnClick(0)
        }
        tvAlbumSelection = view.findViewById(R.id.tv_album_selection)
        ViewClickUtil.singleClick(tvAlbumSelection) {
            onBtnClick(1)
        }
        btnDismiss = view.findViewById(R.id.btn_dismiss)
        ViewClickUtil.singleClick(btnDismiss) {
            dismiss()
        }
    }
}
