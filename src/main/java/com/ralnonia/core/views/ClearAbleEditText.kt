/*
 * Compound input view that inflates a layout holding a head icon, an EditText and a clear button.
 * A text watcher shows the clear button only while the text is non-blank, and tapping the button
 * empties the field. Callers read and write text through the wrapper methods, or style the inner
 * views through setUpCallback.
 */
package com.ralnonia.core.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralnonia.beautypark.R
import app.util2.setDebouncedClick

class ClearAbleEditText @JvmOverloads constructor(mCtx: Context, attrSet: AttributeSet? = null) :
    FrameLayout(mCtx, attrSet) {

    lateinit var editText: EditText
        private set
    private lateinit var clearButton: ImageView
    private lateinit var headIcon: ImageView
    private lateinit var contentLayout: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.main_widget_delete_able_edittext, this).apply {
            contentLayout = findViewById(R.id.ll_content)
            headIcon = findViewById(R.id.img_head)
            editText = findViewById(R.id.et_content)
            clearButton = findViewById(R.id.iv_search_clear)
            // Hidden until the watcher below sees non-blank text.
            clearButton.visibility = View.GONE

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Whitespace-only text counts as blank, so "  " keeps the button hidden.
                    clearButton.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
                }

            })

            clearButton.setDebouncedClick {
                // Setting empty text fires the watcher, which hides the button again.
                editText.setText("")
            }
        }
    }

    fun setContent(text: String) {
        editText.setText(text)
        // The colour is reapplied on every call, after the text is replaced.
        editText.setTextColor(editText.resources.getColor(R.color.color_text))
    }

    fun setContentHint(text: String) {
        editText.hint = text
    }

    fun getContent(): CharSequence {
        return editText.text
    }

    fun setUpCallback(call: (headIcon: ImageView, editText: EditText, clearButton: ImageView, parent: LinearLayout) -> Unit) {
        // Passes the inner views to the caller synchronously, for styling beyond the wrapper
        // methods; init has already assigned them by the time this can run.
        call(headIcon, editText, clearButton, contentLayout)
    }


}
