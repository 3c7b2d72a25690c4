/*
 * Shows a bottom-anchored reply input sheet that passes the trimmed text to onSendClick along with
 * the dialog itself, so the caller decides when to clear or dismiss it. initViews binds the views,
 * applies the stored hint and length limit, and ties the send button's enabled state and tint to
 * whether the text is blank. The hint and limit can also be changed later; values set before the
 * views exist are kept in fields and applied when initViews runs. Dismissing hides the soft
 * keyboard before calling onDismiss.
 */
package com.ralnonia.home.page.wish.wishdialog

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.ralnonia.beautypark.R
import app.binding.dialog.BaseDialog
import app.util2.DensityUtil
import app.util2.onSingleClick

/**
 * 支持自定义 hint、最大长度
 */
class ReplyDialog(
    context: Context,
    private var hint: String,
    private var maxLength: Int? = -1,
    private var onDismiss: (() -> Unit)? = null,
    val onSendClick: (String, ReplyDialog) -> Unit
) : BaseDialog(context) {

    override fun getLayoutRes(): Int = R.layout.dialog_reply

    override fun calcWidth(width: Int): Int = width
    override fun isAdjustSoftInput(): Boolean {
        return true
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    private lateinit var mEtText: EditText

    private lateinit var mBtnSend: MaterialButton
    override fun initViews(view: View) {

        mEtText = view.findViewById(R.id.et_text)

        mEtText.hint = hint
        mBtnSend = view.findViewById(R.id.img_send)

        // A null or non-positive maxLength, including the default -1, leaves the field without a
        // length filter.
        if (maxLength != null && maxLength!! > 0) {
            mEtText.filters = arrayOf(InputFilter.LengthFilter(maxLength!!))
        }
        // ====================== 输入监听 ======================

        mEtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 控制发送按钮
                val hasText = !s.isNullOrBlank()
                // Whitespace-only text counts as empty, so typing only spaces keeps the button
                // disabled.
                mBtnSend.isEnabled = hasText


                // 刷新发送按钮样式
                updateSendButtonColor()
            }
        })

        mBtnSend.onSingleClick {
            // Leading and trailing spaces are trimmed before the callback; this handler does not
            // dismiss the dialog itself, so the caller has to do that through the passed dialog.
            onSendClick(mEtText.editableText.toString().trim(), this@ReplyDialog)
        }
        // 设置消失监听
        setOnDismissListener {
            // Runs before onDismiss and uses the field's window token to close the keyboard.
            hideKeyboard(mEtText)
            onDismiss?.invoke()
        }

        // 其他属性
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 请求焦点
        mEtText.requestFocus()
    }

    private fun hideKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }


    // ====================== 刷新发送按钮：有内容金色，无内容灰色 ======================

    private fun updateSendButtonColor() {
        val hasText = mBtnSend.isEnabled

        // 金色代表可发送，灰色代表不可发送
        val color = if (hasText) {
            DensityUtil.getColor(context, R.color.gold)
        } else {
            DensityUtil.getColor(context, R.color.gray7)
        }

        mBtnSend.setBackgroundTintList(
            ColorStateList.valueOf(color)
        )
    }

    // ====================== 对外方法 ======================

    /**
     * 动态修改 hint + 最大长度
     */
    fun setEditTextHint(hint: String, maxLength: Int? = -1) {
        this.hint = hint
        // A null or non-positive maxLength is not stored, so a call with only a hint keeps the
        // earlier limit: after setEditTextHint("a", 50), a call to setEditTextHint("b") still
        // applies LengthFilter(50).
        if (maxLength != null && maxLength > 0) {
            setMaxLength(maxLength)
        }
        // Before initViews runs, only the fields are stored; initViews applies them later
        // when the views are created.
        if (::mEtText.isInitialized) {
            mEtText.hint = hint
            this.maxLength?.takeIf { it > 0 }?.let {
                mEtText.filters = arrayOf(InputFilter.LengthFilter(it))
            }
        }
    }
    /**
     * 动态设置最大字符数
     */
    fun setMaxLength(length: Int?) {
        // Only stores the value; the filter changes the next time setEditTextHint or initViews
        // applies it.
        this.maxLength = length
    }

    /**
     * 清空输入框内容
     */
    fun clearText() {
        if (::mEtText.isInitialized) {
            // Setting empty text fires afterTextChanged, which disables the send button and turns
            // it gray.
            mEtText.setText("")
        }
    }
}
