/*
 * Enforces the limit and updates the counter in afterTextChanged only. The other two callbacks do
 * nothing.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.lyx.toast.showToast

/**
 * 输入字数限制：超过 [maxLength] 时截掉多出的部分并提示 [tip]，字数以 "n/max" 写入 [countView]
 */
class MaxLengthWatcher(
    private val maxLength: Int,
    private val tip: String,
    private val countView: TextView?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        if (s.length > maxLength) {
            // With maxLength 10 and 13 characters after a paste, characters 10 to 12 are removed,
            // the tip shows, and the counter reads 10/10. The delete triggers afterTextChanged
            // again, which then finds the length within the limit.
            s.delete(maxLength, s.length)
            showToast(tip)
        }
        countView?.text = "${s.length}/$maxLength"
    }
}
