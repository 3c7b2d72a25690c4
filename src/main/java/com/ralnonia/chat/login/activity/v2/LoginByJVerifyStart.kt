package com.ralnonia.chat.login.activity.v2

import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

// Disables the login button while the request is running
class LoginByJVerifyStart(private val activity: NewLoginActivity) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<LoginBean>>) {
        activity.binding.btnLogin.isEnabled = false
    }
}
