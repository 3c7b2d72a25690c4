/*
 * Wraps a lazily created LoginAboutRequest for password calls and IM login. loginTUI fetches a
 * user signature, stores it in UserSession and logs into IM with it. The caller's SuccessCallback
 * goes to ImLoginCallback, so it fires only after IM login succeeds.
 */
package com.ralnonia.chat.login.activity.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.SuccessCallback
import app.brivizo.push.TuiIMHelper
import app.user.UserSession
import com.ralnonia.core.net.repository.LoginAboutRequest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SetPwdVM : ViewModel() {
    private val mAccountRep: LoginAboutRequest by lazy {
        LoginAboutRequest()
    }

    suspend fun setPassword2(password1: String, password2: String) =
        mAccountRep.setPassword(password1, password2)


    fun loginTUI(param: SuccessCallback) {
        viewModelScope.launch {
            val response = mAccountRep.getUserSign()
            // A failed response or a null or empty signature ends the coroutine silently, and the
            // callback is never invoked.
            if (response.isSucceed && !response.data?.userSign.isNullOrEmpty()) {
                val userSign = response.data!!.userSign
                UserSession.setUserSig(userSign)
                TuiIMHelper.loginIm(UserSession.accid, userSign, ImLoginCallback(param))
            }
        }
    }

    // 忘记密码
    fun forgotPwd(randomStr:String,pwd:String) = flow{
        // The flow is cold, so the request runs again on each collection.
        emit(mAccountRep.forgetPassword(randomStr,pwd))
    }

}
