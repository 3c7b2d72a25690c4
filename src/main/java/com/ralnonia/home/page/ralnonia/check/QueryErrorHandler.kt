package com.ralnonia.home.page.ralnonia.check

import app.common.base.util.showToast

object QueryErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // A throwable without a message passes null to showToast.
        e.message.showToast()
    }
}
