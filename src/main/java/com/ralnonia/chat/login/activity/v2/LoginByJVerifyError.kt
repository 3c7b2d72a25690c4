/*
 * Handles a login error by showing a toast and does not read the throwable.
 */
package com.ralnonia.chat.login.activity.v2

import app.lyx.toast.showToast

object LoginByJVerifyError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        "".showToast()
    }
}
