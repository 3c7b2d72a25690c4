/*
 * Places a toast at the top of the screen with a 50 dp downward offset.
 */
package com.ralnonia.chat.login.activity.v2

import android.view.Gravity
import app.util2.dp
import app.lyx.toast.ToastConfig

object ToastOffsetConfig : (ToastConfig) -> Unit {
    override fun invoke(config: ToastConfig) {
        config.gravity = Gravity.TOP
        config.yOffset = 50.dp
    }
}
