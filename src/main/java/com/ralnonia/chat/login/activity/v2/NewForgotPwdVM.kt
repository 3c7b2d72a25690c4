/*
 * Wraps the login repository for the forgot-password screen: checkCode returns a cold Flow for the
 * activity to collect, while getForgetPwdCode runs in viewModelScope and reports only through
 * state.
 */
package com.ralnonia.chat.login.activity.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnonia.core.bean.CaptchaCheck
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.LoginAboutRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.lyx.toast.showToast

class NewForgotPwdVM : ViewModel() {

    private val mAccountRep by lazy { LoginAboutRequest() }

    /**
     * -1 正在获取，
     * 0 没有获取，
     * 1 已经获取，
     */
    val state = MutableLiveData(0)

    /**
     * No request is sent until the flow is collected, and each collection sends a new one.
     */
    fun checkCode(phone: String, code: String): Flow<BaseResponse<CaptchaCheck>> = flow {
        emit(mAccountRep.forgetCaptchaCheck(phone, code))
    }

    fun getForgetPwdCode(phone: String) {
        viewModelScope.launch {
            // 获取中
            state.value = -1
            val response = mAccountRep.sendForgetCaptcha(phone)
            if (response.isSucceed) {
                showToast("验证码已发送")
                state.value = 1
            } else {
                showToast(response.msg)
                // Resetting to 0 lets the activity show the send label again.
                state.value = 0
            }
        }
    }
}
