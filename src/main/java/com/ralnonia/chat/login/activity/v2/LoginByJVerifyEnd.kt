package com.ralnonia.chat.login.activity.v2

import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

// Re-enables the login button once the request has completed
class LoginByJVerifyEnd(private val activity: NewLoginActivity) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<LoginBean>>, cause: Throwable?) {
        activity.binding.btnLogin.isEnabled = true
    }
}
