/*
 * Shows the message of a failed query's exception as a toast.
 */
package com.ralnonia.home.page.ralnonia.check

import app.lyx.toast.showToast

object QueryErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.message.showToast()
    }
}
