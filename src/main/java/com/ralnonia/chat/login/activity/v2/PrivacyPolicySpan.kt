/*
 * A colored clickable span that, when tapped, opens the privacy policy URL from AppConfig in
 * WebViewActivity.
 */
package com.ralnonia.chat.login.activity.v2

import android.view.View

import app.core.AppConfig
import com.ralnonia.core.views.textview.ColorClickSpan

import com.ralnonia.home.page.common.WebViewActivity

class PrivacyPolicySpan(
    normalColor: Int,
    pressedColor: Int
) : ColorClickSpan(normalColor, pressedColor, 0, 0) {
    override fun onSpanClick(v: View?) {
        // The page title is a fixed escaped string literal.
        WebViewActivity.navigateTo(AppConfig.getPrivacyPolicyUrl(), "\u7528\u6237\u9690\u79c1\u6761\u6b3e", true)
    }
}
