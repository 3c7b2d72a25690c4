/*
 * Suspending helper that waits 100 ms, then asks the input method manager to show the soft
 * keyboard for this EditText.
 */
package com.ralnonia.home.page.wish.wishdialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.delay

private suspend fun EditText.showKeyboard() {
    // 延迟 100ms
    delay(100)
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}
