/*
 * Comment input dialog: show_ stores the text, two callbacks and an image limit, then shows the
 * dialog, while onViewCreated looks up the views and initialize wires them. Publish runs the
 * pre-check and passes the text to the send callback unless the check returns false. The image
 * button counts "[image]" markers against maxItemCount; under the limit it restores the cursor,
 * refocuses the field and raises the keyboard.
 */
package app.dynamic.comment.input

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.ralnonia.beautypark.R

import app.binding.dialog.BaseDialog
import app.lyx.toast.showToast

class CommentInputView protected constructor() : BaseDialog(null) {
    private var dTitle :TextView?= null;
    protected  var editText: EditText?=null
        private set
    private var tvPublish:TextView?=null
    private var tvImagePicker:TextView?=null
    private var tvClear:TextView?=null
    private var onCheckBeforeComment:(()->Boolean)?=null
    private var onSendButtonClick:((src:String)->Boolean)?=null
    private var maxItemCount=9

    companion object {
        fun newInstance(): CommentInputView {
            return CommentInputView()
        }
    }

    /**
     * Callbacks and the limit are replaced on every call, so a reused dialog keeps none from an
     * earlier showing; maxItemCount defaults to 9.
     */
    fun show_(content: String, onCheckBeforeComment:(()->Boolean)?, complete:((src:String)->Boolean)?, maxItemCount: Int=9){
        editText?.setText(content)
        this.onCheckBeforeComment=onCheckBeforeComment
        this.onSendButtonClick=complete
        this.maxItemCount=maxItemCount
        show()
    }
    override fun getLayoutId(): Int? {
        return R.layout.fragment_comment_input
    }
    @DrawableRes
    override fun getBackgroundResId(): Int? {
        return R.drawable.shape_comment_dialog
    }
    override fun onViewCreated() {
        editText = findViewById(R.id.et_input) as EditText?
        tvPublish = findViewById(R.id.tv_publish) as TextView?
        tvImagePicker = findViewById(R.id.tv_add_image) as TextView?
        tvClear = findViewById(R.id.tv_clear_all) as TextView?
        dTitle=findViewById(R.id.tv_comment_title) as TextView?
    }
    /**
     * Relies on onViewCreated having run first, because the non-null assertions on editText throw
     * if et_input was not found.
     */
    override fun initialize() {

        tvClear?.setOnClickListener {
            editText!!.text?.clear()
        }
        tvPublish?.setOnClickListener {
            var edStr:String=editText?.text.toString();
            // A null pre-check counts as allowed, since null == false is false; only an explicit
            // false stops the send.
            if ( onCheckBeforeComment?.invoke() == false) {//在评论前进行检测，判断是否能进行评论
                return@setOnClickListener
            }
            onSendButtonClick?.invoke(edStr)
        }
        tvImagePicker?.setOnClickListener {
            var editContent:String=editText!!.text.toString()
            val selectionStart: Int = editText!!.selectionStart  // 获取光标的位置
            // Counts non-overlapping markers by restarting each search just past the previous
            // match, e.g. "a[image]b[image]" finds index 1, then 9, giving 2.
            var textStart: Int = editContent.indexOf("[image]")
            var cnt:Int=0
            while(textStart != -1){
                cnt++;
                textStart = editContent.indexOf("[image]", textStart + "[image]".length);
            }
            // At the limit, e.g. 9 markers with the default of 9, only a toast naming the limit is
            // shown.
            if(cnt>=maxItemCount){
                showToast("最多添加${maxItemCount}张图片")
                return@setOnClickListener
            }
            editText?.clearFocus();
            editText!!.setText(editContent)
            // A negative selectionStart means no cursor position, so the cursor goes to the end of
            // the text instead.
            if (selectionStart >=0 ) {
                editText!!.setSelection(selectionStart)
            } else {
                editText!!.setSelection(editContent.length)
            }
            editText!!.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(editText, 0)
        }

        editText!!.requestFocus()
        editText!!.isFocusable = true
        editText!!.isEnabled = true
    }
}
