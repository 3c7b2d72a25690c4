package com.ralnonia.chat.login.activity.v2

import app.core.UrlConfig
import com.ralnonia.core.views.textview.ColorClickSpan

class UserAgreementSpan(start: Int, end: Int) : ColorClickSpan(start, end, 0, 0) {
    override fun onSpanClick(v: View?) {
        WebViewActivity.start(UrlConfig.userAgreementUrl(), "", true)
    }
}
