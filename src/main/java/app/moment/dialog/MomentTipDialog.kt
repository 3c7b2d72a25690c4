/*
 * Shows the same dialog layout as the info dialog, plus three tip texts. initViews binds the
 * views, makes both close controls dismiss the dialog, and shows the close button only when
 * showBtnClose is true. It hides the title and then calls onContentReady so subclasses can fill
 * the content. Unlike the info dialog, the prompt row is neither bound nor hidden, and
 * onContentReady receives no prompt layout.
 */
package app.moment.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.ralnonia.beautypark.R

import app.user.UserSession
import app.binding.dialog.BaseDialog

/**
 * showBtnClose has no default here, so every caller must pass it.
 */
open class MomentTipDialog(context: Context, val showBtnClose: Boolean) : BaseDialog(context) {
    lateinit var mImgIcon: ImageView
    lateinit var mTvTitle: TextView
    lateinit var mTvMsg: TextView
    lateinit var mBtnSelect1: TextView
    lateinit var mBtnSelect2: TextView
    lateinit var mTvClose: TextView
    lateinit var mBtnClose: Button
    lateinit var tv_tip1: TextView
    lateinit var tv_tip2: TextView
    lateinit var tv_tip3: TextView
    override fun getLayoutRes() = R.layout.main_dialog_moment_info

    override fun initViews(view: View) {
        mImgIcon = view.findViewById(R.id.img_icon)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMsg = view.findViewById(R.id.tv_msg)
        mBtnSelect1 = view.findViewById(R.id.tv_select_1)
        mBtnSelect2 = view.findViewById(R.id.tv_select_2)
        mTvClose = view.findViewById(R.id.tv_close)
        tv_tip1 = view.findViewById(R.id.tv_tip1)
        tv_tip2 = view.findViewById(R.id.tv_tip2)
        tv_tip3 = view.findViewById(R.id.tv_tip3)
        mTvClose.setOnClickListener { onTextCloseClick(this, it) }
        mBtnClose = view.findViewById(R.id.btn_close)
        mBtnClose.visibility = if (showBtnClose) View.VISIBLE else View.GONE
        mBtnClose.setOnClickListener { onButtonCloseClick(this, it) }


        // The session is read each time initViews runs. When isMan is false, the tips get these
        // fixed labels; otherwise they keep the layout's own text.
        if (!UserSession.instance.isMan) {
            tv_tip1.text = "真人标识"
            tv_tip2.text = "优先推荐"
            tv_tip3.text = "解锁特权"
        }

        mTvTitle.visibility = View.GONE

        onContentReady(this, mImgIcon, mTvMsg, mBtnSelect1, mBtnSelect2, mTvClose, mTvTitle)
    }

    open fun onContentReady(
        dialog: Dialog,
        icon: ImageView,
        message: TextView,
        select1: TextView,
        select2: TextView,
        closeText: TextView,
        title: TextView
    ) {
    }

    private fun onTextCloseClick(dialog: MomentTipDialog, view: View?) {
        dialog.dismiss()
    }

    private fun onButtonCloseClick(dialog: MomentTipDialog, view: View?) {
        dialog.dismiss()
    }
}
