/*
 * Handles a thrown login error by showing a text toast.
 */
package com.ralnonia.chat.login.activity.v2

import app.util2.showTextToast

object LoginErrorHandler : (Throwable) -> Unit{
    override fun invoke(e:Throwable) {
        showTextToast("")
    }
}
