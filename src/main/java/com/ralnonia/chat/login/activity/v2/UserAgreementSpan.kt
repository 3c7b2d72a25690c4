/*
 * A colored clickable span that, when tapped, opens the user agreement URL from AppConfig in
 * WebViewActivity.
 */
package com.ralnonia.chat.login.activity.v2

import android.view.View

import app.core.AppConfig
import com.ralnonia.core.views.textview.ColorClickSpan

import com.ralnonia.home.page.common.WebViewActivity

class UserAgreementSpan(
    normalColor: Int,
    pressedColor: Int
) : ColorClickSpan(normalColor, pressedColor, 0, 0){
    override fun onSpanClick(v: View?) {
        // Tap handling differs from the privacy span only in the URL and the title it passes.
        WebViewActivity.navigateTo(AppConfig.getUserAgreementUrl(), "", true)
    }
}
