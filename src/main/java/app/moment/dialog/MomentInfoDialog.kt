/*
 * Builds a dismissable info dialog from the main_dialog_moment_info layout. initViews looks up the
 * icon, title, message, prompt row, two select texts and two close controls, and makes both close
 * controls dismiss the dialog. It then hides the title and prompt row and hands the views to
 * onContentReady. Because that call comes last, subclasses can fill the content there and show the
 * title or prompt row again.
 */
package app.moment.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnonia.beautypark.R

import app.binding.dialog.BaseDialog

open class MomentInfoDialog(context: Context, val showBtnClose: Boolean=true) : BaseDialog(context) {
    lateinit var mImgIcon: ImageView
    lateinit var mTvTitle: TextView
    lateinit var mTvMsg: TextView
    lateinit var llPrompt: LinearLayout
    lateinit var mBtnSelect1: TextView
    lateinit var mBtnSelect2: TextView
    lateinit var mTvClose: TextView
    lateinit var mBtnClose: Button
    override fun getLayoutRes() = R.layout.main_dialog_moment_info

    override fun initViews(view: View) {
        mImgIcon = view.findViewById(R.id.img_icon)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMsg = view.findViewById(R.id.tv_msg)
        llPrompt = view.findViewById(R.id.ll_prompt)
        mBtnSelect1 = view.findViewById(R.id.tv_select_1)
        mBtnSelect2 = view.findViewById(R.id.tv_select_2)
        mTvClose = view.findViewById(R.id.tv_close)
        mTvClose.setOnClickListener { onTextCloseClick(this, it) }
        mBtnClose = view.findViewById(R.id.btn_close)
        // showBtnClose only hides the close button; the close text stays visible and still
        // dismisses the dialog.
        mBtnClose.visibility = if (showBtnClose) View.VISIBLE else View.GONE
        mBtnClose.setOnClickListener { onButtonCloseClick(this, it) }
        mTvTitle.visibility = View.GONE
        llPrompt.visibility = View.GONE
        onContentReady(this, mImgIcon, mTvMsg, mBtnSelect1, mBtnSelect2, mTvClose, mTvTitle, llPrompt)
    }

    /**
     * Empty by default, so a plain instance shows the layout with the title and prompt row hidden.
     */
    open fun onContentReady(
        dialog: Dialog,
        icon: ImageView,
        message: TextView,
        select1: TextView,
        select2: TextView,
        closeText: TextView,
        title: TextView,
        promptLayout: LinearLayout
    ) {
    }

    private fun onTextCloseClick(dialog: MomentInfoDialog, view: View?) {
        dialog.dismiss()
    }

    private fun onButtonCloseClick(dialog: MomentInfoDialog, view: View?) {
        dialog.dismiss()
    }
}
