package com.ralnonia.chat.login.activity.v2

import lib.common.base.widget.toast.showTextToast

object LoginErrorHandler : (Throwable) -> Unit{
    override fun invoke(e:Throwable) {
        showTextToast("")
    }
}
