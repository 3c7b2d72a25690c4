package com.ralnonia.chat.login.activity.v2

import android.view.View

import app.common.base.config.AppConfig
import app.common.base.ui.span.ColorClickSpan

import com.ralnonia.home.page.common.WebViewActivity

class UserAgreementSpan(
    normalColor: Int,
    pressedColor: Int
) : ColorClickSpan(normalColor, pressedColor, 0, 0){
    override fun onSpanClick(v: View?) {
        WebViewActivity.navigateTo(AppConfig.getUserAgreementUrl(), "", true)
    }
}
