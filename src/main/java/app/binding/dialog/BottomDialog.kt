/*
 * A full-width dialog pinned to the bottom of the screen, with an optional title bar and message,
 * one row per BottomButton and a final cancel row. Tapping a button row passes that button and the
 * dialog to onButtonSelect, and the dialog stays open. The close icon and the cancel row both
 * dismiss it. Rows are built in initViews, which BaseDialog calls from onCreate, so the buttons
 * must be supplied at construction.
 */
package app.binding.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnonia.beautypark.R

/**
 * 底部弹窗，类似于Action Sheet
 * @param title 标题，默认为空
 * @param buttons 底部按钮，必填
 * @param msg 信息，可以为空
 * @param onButtonSelect 选择按钮时的回调
 */
open class BottomDialog(context: Context,
    private val title: CharSequence? = "",
    private val buttons:List<BottomButton>,
    private val msg:CharSequence? = null,
    var onButtonSelect: ((BottomButton, BottomDialog) -> Unit)? = null
): BaseDialog(context) {

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun calcWidth(screenWidth: Int): Int {
        return screenWidth
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_base_bottom
    }

    private lateinit var clTitle: ConstraintLayout
    private lateinit var mTvTitle: TextView
    private lateinit var mTvMsg: TextView
    private lateinit var mDiv: View
    private lateinit var mBtnContainer: LinearLayout

    override fun initViews(contentView: View) {
        contentView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        /**title*/
        clTitle = contentView.findViewById(R.id.cl_title)
        mDiv = contentView.findViewById(R.id.view_div)
        // The title bar and its divider are hidden together when the title is null or empty.
        clTitle.visibility = if (title.isNullOrEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
        mDiv.visibility = clTitle.visibility
        mTvTitle = contentView.findViewById(R.id.tv_title_text)
        mTvTitle.text = title

        /**message*/
        mTvMsg = contentView.findViewById(R.id.tv_msg)
        // This is a blank check, so a message of only whitespace is hidden too, unlike the title.
        mTvMsg.visibility = if (msg.isNullOrBlank()){ View.GONE } else { View.VISIBLE }
        mTvMsg.text =msg

        mBtnContainer = contentView.findViewById(R.id.ll_btnContainer)
        // Removes any children the layout declares before the rows are added.
        mBtnContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        buttons.forEach { button->
            val layout = inflater.inflate(R.layout.common_item_bottom_dialog,mBtnContainer,false)
            // An icon of -1 leaves the row icon as the layout declares it. Any other value,
            // including the default 0, is passed to setImageResource.
            if(button.icon != -1){
                layout.findViewById<ImageView>(R.id.img_icon).setImageResource(button.icon)
            }
            layout.findViewById<TextView>(R.id.tv_text).text = button.title
            layout.setOnClickListener {
                // The callback gets the dialog itself and decides whether to dismiss it.
                onButtonSelect?.invoke(button,this@BottomDialog)
            }
            mBtnContainer.addView(layout)
        }
        /**最后一个用于关闭弹窗的View*/
        inflater.inflate(R.layout.common_item_bottom_dialog,mBtnContainer,false).apply {
            // Resource 0 clears the icon, so the cancel row shows only its text.
            findViewById<ImageView>(R.id.img_icon).setImageResource(0)
            findViewById<TextView>(R.id.tv_text).text = "取消"
            setOnClickListener {
                dismiss()
            }
            mBtnContainer.addView(this)
        }
    }


    /**
     * key is not read here, so callers can use it in onButtonSelect to tell buttons apart.
     */
    data class BottomButton(val title:String,
                            @DrawableRes val icon:Int = 0,
                            val key:Int
    ){

        companion object BottomButtonFactory{

            fun createDeleteButton(key:Int):BottomButton{
                // Pairs the close icon with the delete label and the caller's key.
                return BottomButton("删除",R.drawable.ic_close,key)
            }

        }
    }

}
