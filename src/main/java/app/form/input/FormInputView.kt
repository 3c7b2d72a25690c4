/*
 * Shows a top-anchored, full-height dialog for entering text and hands the text to a
 * caller-supplied callback on publish. show_ stores the initial content, the callbacks and the
 * identifier, then shows the dialog. The views may not exist yet at that point, so the content is
 * also kept in pendingContent and applied once onViewCreated looks the views up. initialize then
 * wires the title tap, which opens a time picker for the start and end time fields only, plus the
 * clear and publish buttons.
 */
package app.form.input

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.ralnonia.beautypark.R

import app.binding.dialog.BaseDialog

class FormInputView protected constructor() : BaseDialog(null) {
    private var dTitle :TextView?= null;
    protected  var editText: EditText?=null
        private set
    var titleTextView:TextView?=null
    var identifier: String = ""
        private set
    private var tvPublish:TextView?=null
    private var tvClear:TextView?=null
    private var onCheckBeforeComment:(()->Boolean)?=null
    private var onSendButtonClick:((src:String)->Boolean)?=null
    private var pendingContent:String?=null

    companion object {
        fun newInstance(): FormInputView {
            return FormInputView()
        }
    }

    /**
     * Writes the text straight away if the input already exists. Sizing and top gravity are
     * applied only when a dialog instance is available after show().
     */
    fun show_(content: String, identifier:String, title:String?, onCheckBeforeComment:(()->Boolean)?, complete:((src:String)->Boolean)?){
        editText?.setText(content)
        pendingContent=content
        this.onCheckBeforeComment=onCheckBeforeComment
        this.onSendButtonClick=complete
        this.identifier=identifier
        show()
        val dialog=dialog
        if(dialog != null){
            dTitle?.text= title ?: "输入评论";
            dTitle?.visibility= View.GONE;
            setDialogHeight(dialog, 1.0f)
            setDialogGravity(dialog, Gravity.TOP)
        }
    }
    private fun setDialogHeight(dialog: Dialog, ratio: Float) {
        // Height is the screen height scaled by ratio, e.g. 2000 px × 1.0 gives 2000 px; the width
        // always fills the parent.
        val height = (this@FormInputView.requireContext().resources.displayMetrics.heightPixels * ratio).toInt()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            height
        )
    }
    private fun setDialogGravity(dialog: Dialog, gravity: Int) {
        val window = dialog.window
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.TOP
        window.attributes = layoutParams
    }
    override fun getLayoutId(): Int? {
        return R.layout.dialog_form_input
    }
    @DrawableRes
    override fun getBackgroundResId(): Int? {
        return R.drawable.shape_comment_dialog
    }
    override fun onViewCreated() {
        titleTextView=findViewById(R.id.tv_title) as TextView?
        editText = findViewById(R.id.et_input) as EditText?
        pendingContent?.let { editText?.setText(it) }
        // Cleared after use so a later view creation does not overwrite what the user has typed
        // since.
        pendingContent = null
        tvPublish = findViewById(R.id.tv_publish) as TextView?
        tvClear = findViewById(R.id.tv_clear_all) as TextView?
        dTitle=findViewById(R.id.tv_comment_title) as TextView?
    }
    override fun initialize() {
        titleTextView?.setOnClickListener {
            // The title acts as a picker trigger only for the two time-field identifiers; any
            // other identifier ignores the tap.
            if(FormIdentifier.AuthExamForm.STARTTIME!=identifier && FormIdentifier.AuthExamForm.ENDTIME!=identifier){
                return@setOnClickListener
            }
            var focusTimeDialog:FocusTimeDialog= FocusTimeDialog()
            @Suppress("DEPRECATION")
            val parentFragmentManager = parentFragmentManager
            val fragmentManager = parentFragmentManager.beginTransaction()
            // Looks up any fragment already registered under the picker tag and queues its removal
            // in this transaction.
            val prev = parentFragmentManager.findFragmentByTag("focus_time_dialog_tag")
            if (prev != null) {
                fragmentManager.remove(prev)
            }
            fragmentManager.addToBackStack(null)
            focusTimeDialog.setParentFragmentManager(@Suppress("DEPRECATION") parentFragmentManager);
            // posi is 0 for the start time and 1 for the end time. A null or empty result leaves
            // the input unchanged, and the picker is dismissed either way.
            focusTimeDialog.quickShow(posi=if (FormIdentifier.AuthExamForm.STARTTIME==identifier) 0 else 1,
                onProvideTime = {
                if(it!=null && it.isNotEmpty()){
                    editText?.setText(it)
                }
                focusTimeDialog.dismiss()
            })
        }
        tvClear?.setOnClickListener {
            editText!!.text?.clear()
        }
        tvPublish?.setOnClickListener {
            // The text is read before the check runs. A null check callback lets publishing
            // continue; only an explicit false blocks it.
            var edStr:String=editText?.text.toString();
            if ( onCheckBeforeComment?.invoke() == false) {//在评论前进行检测，判断是否能进行评论
                return@setOnClickListener
            }
            onSendButtonClick?.invoke(edStr)
        }

        // Focuses and enables the input so typing can start as soon as the dialog opens.
        editText!!.requestFocus()
        editText!!.isFocusable = true
        editText!!.isEnabled = true
    }
}
