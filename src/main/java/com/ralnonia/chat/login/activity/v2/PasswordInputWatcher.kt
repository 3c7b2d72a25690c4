/*
 * Watches a password field and, after each edit, shows a top-anchored error toast with a red
 * middle segment when the text is at least eight characters long but fails the validator. Only
 * afterTextChanged does any work.
 */
package com.ralnonia.chat.login.activity.v2

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.util.InputValidator
import app.lyx.toast.showToast

class PasswordInputWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s?.apply {
            val passwordStr = this.toString()
            // Warn once the password is long enough but still fails validation
            if (passwordStr.length >= 8) {
                // This runs on every edit, so each keystroke that leaves an invalid password of
                // eight or more characters shows the toast again.
                if (!InputValidator.isPasswordValid(passwordStr)) {
                    showToast(
                        buildSpannedString {
                            append("")
                            color(Color.RED) {
                                append("")
                            }
                            append("")
                        }, ErrorToastConfig
                    )
                }
            }
        }
    }
}
