/*
 * Backs a phone login screen by keeping the login mode, phone, password, code-sending state and
 * agreement checkbox as LiveData that the view observes and writes. Sending a code and fetching
 * the IM signature run in viewModelScope and report back through LiveData or a callback. The two
 * login calls return cold flows that reach the repository only when collected. loginTUI reads
 * UserSession.accid, so that must be set before it is called.
 */
package com.ralnonia.chat.login.activity.v2

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.v2.V2TIMCallback
import com.ralnonia.beautypark.R
import com.ralnonia.core.net.repository.LoginAboutRequest
import app.callback.SuccessCallback
import app.user.UserSession
import app.util2.toast
import app.brivizo.push.TuiIMHelper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class NewLoginVM : ViewModel() {

    /**
     * Captcha state is -1 while a request is in flight, 1 after a code was sent, and 0 when idle
     * or after a failure.
     */
    companion object {
        const val LOGIN_TYPE_CODE = 1
        const val LOGIN_TYPE_PWD = 2
        const val CAPTCHA_STATE_IDLE = 0
        const val CAPTCHA_STATE_SUCCESS = 1
        const val CAPTCHA_STATE_SENDING = -1
    }

    // 登录方式
    private val loginType = MutableLiveData(LOGIN_TYPE_CODE)
    // 登录方式(对外开放)
    val loginTypeLive:LiveData<Int> = loginType
    // 手机号
    val phone = MutableLiveData<String>()
    // 密码
    val password = MutableLiveData("Aa123456")
    // 验证码发送状态
    val captchaState = MutableLiveData<Int>(CAPTCHA_STATE_IDLE)
    // 用户协议选中状态
    val agreeChecked = MutableLiveData(false)
    /**账户相关业务 By Lazy*/
    private val mAccountRepository by lazy {
        // Created on first use, then shared by every request in this ViewModel.
        LoginAboutRequest()
    }
    fun setLoginType(type: Int) {
        // Any other value throws and leaves the current mode unchanged.
        if (type != LOGIN_TYPE_CODE && type != LOGIN_TYPE_PWD) {
            throw IllegalArgumentException("登录类型错误")
        }
        loginType.value = type
    }

    fun checkAgreement(context: Context): Boolean {
        // A null value counts as not agreed, so the user sees a toast and gets false.
        if (agreeChecked.value != true) {
            toast(context.getString(R.string.login_agree_contact))
            return false
        }
        return true
    }

    fun getLoginCode(phone: String) {
        viewModelScope.launch {
            // Marked as sending before the suspend call, and reset to idle on failure so the user
            // can request a code again.
            captchaState.value = CAPTCHA_STATE_SENDING
            val res = mAccountRepository.sendLoginCaptcha(phone)
            if (res.isSucceed) {
                toast("验证码已发送")
                captchaState.value = CAPTCHA_STATE_SUCCESS
            } else {
                toast(res.msg)
                captchaState.value = CAPTCHA_STATE_IDLE
            }
        }
    }

    fun login(phone: String, pwd: String, verifyCode: String) = flow {
        // The mode is read when the flow is collected, not when login is called; any mode other
        // than 2 uses the verify code, and then pwd is ignored.
        if (loginType.value == LOGIN_TYPE_PWD) {
            emit(mAccountRepository.loginByPwd(phone, pwd))
        } else {
            emit(mAccountRepository.loginByVerifyCode(phone, verifyCode))
        }
    }
    fun loginByJVerify(content:String) = flow {
        emit(
            mAccountRepository.loginByJVerify(content)
        )
    }
    fun loginTUI(param: SuccessCallback) {
        viewModelScope.launch {
            val res = mAccountRepository.getUserSign()
            if (res.isSucceed) {
                val userSign = res.data?.userSign
                // param.onSuccess runs only if the signature request succeeds, the signature is
                // non-empty and the IM login succeeds; every other path gives the caller no
                // callback.
                if (!userSign.isNullOrEmpty()) {
                    val userSig = res.data!!.userSign
                    UserSession.setUserSig(userSig)
                    TuiIMHelper.loginIm(UserSession.accid, userSig, object : V2TIMCallback{
                        override fun onError(code: Int, desc: String?) {
                            Log.i("xxx","imLogin errorCode = $code, errorInfo = $desc")
                        }
                        override fun onSuccess() {
                            Log.i("xxx","imLogin success")
                            param.onSuccess()
                        }

                    })
                }
            }
        }

    }

    fun toggleAgreement() {
        // Null counts as false, so the first toggle gives true.
        agreeChecked.value = !(agreeChecked.value ?: false)
    }
}
