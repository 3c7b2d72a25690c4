/*
 * Shows a message with an optional picture, an optional close button and one confirm button whose
 * action the caller supplies. BaseDialog inflates dialog_with_img and calls initViews, which binds
 * the constructor values to the views. The close button only dismisses, while the confirm button
 * dismisses and then runs the callback with this dialog as its receiver.
 */
package com.ralnonia.core.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.binding.dialog.BaseDialog
import app.util2.onClick
import com.ralnonia.beautypark.R

class ImgMsgInfoDialog(
    context: Context,
    private val msg: CharSequence,
    @DrawableRes private val img: Int,
    private val btnText: String = "确定",
    private val showClose: Boolean = false,
    val onClick: Dialog.() -> Unit
) : BaseDialog(context) {

    private lateinit var mImg: ImageView
    private lateinit var mTvMsg: TextView
    private lateinit var mTvOk: TextView
    private lateinit var mBtnClose: Button

    override fun getLayoutRes(): Int = R.layout.dialog_with_img

    override fun initViews(view: View) {
        view.run {
            mImg = findViewById(R.id.img)
            mTvMsg = findViewById(R.id.tv_msg)
            mTvOk = findViewById(R.id.tv_ok)
            mBtnClose = findViewById(R.id.btn_close)
            // showClose defaults to false, so the close button stays hidden unless the caller asks
            // for it.
            mBtnClose.isVisible = showClose
            mBtnClose.onClick { dismiss() }
            mTvMsg.text = msg
            // Resource ids are positive, so 0 or any non-positive value skips the call and keeps
            // the layout's own image.
            if (img > 0) {
                mImg.setImageResource(img)
            }
            mTvOk.run {
                text = btnText
                onClick {
                    // Dismiss runs before the callback, so the dialog is already closing when the
                    // caller's code runs.
                    dismiss()
                    onClick(this@ImgMsgInfoDialog)
                }
            }
        }
    }

}
