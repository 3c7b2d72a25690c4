package com.ralnonia.chat.login.activity.v2

import app.core.UrlConfig
import com.ralnonia.core.views.textview.ColorClickSpan

class PrivacyPolicySpan(start: Int, end: Int) : ColorClickSpan(start, end, 0, 0) {
    override fun onSpanClick(v: View?) {
        WebViewActivity.start(UrlConfig.privacyUrl(), "\u7528\u6237\u9690\u79c1\u6761\u6b3e", true)
    }

}
