/*
 * Runs the account flows: sending verification codes, changing the password or the bound phone
 * number, forgot-password login, and host-check and logout calls. Requests run in netScope on a
 * given LifecycleOwner or activity, either through the repository with chainOf callbacks or
 * straight through ApiCenter.loginApi with an isSucceed check. Any returned LoginBean goes to
 * saveLoginInfo, which feeds loginLiveData and UserSession. Code-301 logins go to
 * pendingLoginLiveData, and refused password changes go to passwordRefusedLiveData. The check
 * methods validate input and toast a message before any request is sent, and the owner-first
 * wrappers forward to the extension forms.
 */
package com.ralnonia.chat.login.model

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnonia.chat.login.activity.frozen.BeFrozenActivity
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.EnvBean
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.LoginAboutRequest
import com.ralnonia.core.util.DeviceIdUtil
import com.ralnonia.core.util.RegexUtil
import com.ralnonia.core.util.ZUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lyx.scope.netScope
import app.util2.toast
import app.user.UserSession
import net.sydalor.chain.chainOf
import java.util.WeakHashMap

class LoginViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by every repository call of this view model.
     */
    private val mLoginRepository: LoginAboutRequest by lazy {
        LoginAboutRequest()
    }

    /**
     * Gets the LoginBean from a successful password change, a successful phone change and a
     * successful forgetLogin.
     */
    val loginLiveData: MutableLiveData<LoginBean> = MutableLiveData<LoginBean>()

    /**
     * Fed only by forgetLogin responses with code 301 that carry data.
     */
    val pendingLoginLiveData: MutableLiveData<LoginBean> = MutableLiveData<LoginBean>()

    /** Posted when a password change is refused, by the input checks or by the server. */
    val passwordRefusedLiveData: MutableLiveData<Unit> = MutableLiveData<Unit>()

    /**
     * 发布待处理的登录信息
     */
    fun postPendingLogin(bean: LoginBean) {
        // postValue lets network callbacks call this off the main thread; observers get only the
        // latest of several quick posts.
        pendingLoginLiveData.postValue(bean)
    }

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(bean: LoginBean) {
        // Token and user are written to UserSession in this same call, next to the LiveData post.
        loginLiveData.postValue(bean)
        UserSession.apply {
            setToken(bean.token)
            saveUser(bean.user)
        }
    }


    /**
     * 请求验证码
     */
    fun LifecycleOwner.sendChangeCaptcha(textView: TextView, account: String) {
        // The validator shows its own toast, so returning here gives feedback without sending a
        // request.
        if (!isValidPhoneNumber(account))
            return

        netScope(this@sendChangeCaptcha) {
            val changeParams = WeakHashMap<String, Any>().apply {
                put("phoneNumber", account)
                put("deviceName", DeviceIdUtil.getInstance().getDeviceName())
                put("phoneIdentification", DeviceIdUtil.getInstance().getPhoneId())
                // The secretCode is derived by ZUtil from the same account string that is sent as
                // phoneNumber.
                put("secretCode", ZUtil.getSecretCode(account))
            }

            mLoginRepository
                .sendChangeCaptcha(changeParams)
                .chainOf().onSuccess {
                    // The countdown starts only after the server accepts, so a failed send leaves
                    // the button usable.
                    countdownVerify(textView)
                    "验证码发送成功".toast()
                }.onFail {
                    it.msg.toast()
                }.action()

        }
    }

    /**
     * 请求验证码
     */
    fun LifecycleOwner.sendPostUserLogoutCaptcha(textView: TextView, account: String) {
        if (!isValidPhoneNumber(account))
            return

        netScope(this@sendPostUserLogoutCaptcha) {
            val changeParams = WeakHashMap<String, Any>().apply {
                put("phoneNumber", account)
                // Unlike the change captcha, this request also carries the current session's
                // userId.
                put("userId", UserSession.userId)
                put("deviceName", DeviceIdUtil.getInstance().getDeviceName())
                put("phoneIdentification", DeviceIdUtil.getInstance().getPhoneId())
                put("secretCode", ZUtil.getSecretCode(account))
            }

            // Goes straight to the API rather than the repository, so success and failure are read
            // from isSucceed instead of chain callbacks.
            val response = ApiCenter.loginApi.sendPostUserLogoutCaptcha(changeParams)

            if (response.isSucceed) {
                countdownVerify(textView)
                "验证码发送成功".toast()
            } else {
                response.msg.toast()
            }

        }
    }

    /**
     * 验证码倒计时
     */
    fun countdownVerify(view: TextView) {
        // Disabled at once and enabled again only on the final loop step.
        view.isEnabled = false
        // Runs in viewModelScope, so the loop keeps a reference to the TextView until it finishes
        // or the view model is cleared.
        viewModelScope.launch {
            // Trace: i=1 shows 59s and i=59 shows 1s. At i=60 the label is restored and the view
            // enabled. Each step waits 1 s, so the view becomes usable about 59 s after the tap.
            for (i in 1L..60L) {
                if (i == 60L) {
                    view.text = "获取验证码"
                    view.isEnabled = true
                } else {
                    view.text = "${60L - i}s后可重试"
                }
                delay(1000)
            }
        }
    }


    /**
     * 检查密码
     */
    fun isValidPassword(it: String): Boolean {
        // Returns the regex result unchanged and only adds the format toast when it is false.
        return (RegexUtil.instance.checkPassword(it)).also { isValid ->
            if (!isValid) "请输入8~16位字母+数字作为密码".toast()

        }
    }

    /**
     * 检查手机号
     */
    fun isValidPhoneNumber(phone: String): Boolean {
        // isBlank also catches strings made only of whitespace.
        if (phone.isBlank()) {
            "请输入手机号码".toast()
            return false
        }
        // Only the length is checked, so any string of 11 or more characters passes, digits or
        // not.
        if (phone.length < 11) {
            "手机号格式不正确".toast()
            return false
        }

        return true
    }

    /**
     *校验密码一致
     */
    fun isPasswordMatch(paw1: String, paw2: String): Boolean {
        // Exact, case-sensitive comparison; a mismatch toasts before returning false.
        return (paw1 == paw2).also {
            if (!it) "密码不一致".toast()
        }
    }

    /**
     *修改密码请求
     */
    @SuppressLint("CheckResult")
    fun LifecycleOwner.changePassword(
        oldPassword: String,
        newPassword: String,
    ) {
        // The new password is sent under the key "password", next to oldPassword.
        val mParams = WeakHashMap<String, Any>().apply {
            put("oldPassword", oldPassword)
            put("password", newPassword)

        }

        netScope(this) {
            mLoginRepository
                .updateUserPassword(mParams)
                .chainOf().onSuccess {
                    // A successful response with null data saves nothing and posts nothing.
                    it?.let { bean -> saveLoginInfo(bean) }
                }.onFail {
                    it.msg.toast()
                    // Server refusals and thrown exceptions both post the refusal signal, so the
                    // screen hears about every failure path.
                    passwordRefusedLiveData.postValue(Unit)
                }.action()

        }.setExceptionListener { scope, throwable ->
            throwable.message.toast()
            passwordRefusedLiveData.postValue(Unit)
        }
    }

    /**
     * 校验输入后修改密码
     */
    fun LifecycleOwner.checkAndChangePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
    ) {
        // The && short-circuits, so only the first failing check shows its toast. The refusal is
        // posted with setValue, so this must run on the main thread.
        if (isValidPassword(oldPassword) && isValidPassword(newPassword) && isPasswordMatch(newPassword, confirmPassword)) {
            changePassword(oldPassword, newPassword)
        } else passwordRefusedLiveData.value = Unit
    }

    /**
     *修改绑定手机号
     */
    @SuppressLint("CheckResult")
    fun LifecycleOwner.changePhoneNumber(
        newPhoneNumber: String,
        password: String,
        captcha: String,
    ) {
        // Unlike the captcha requests, no device fields or secretCode are sent.
        val mParams = WeakHashMap<String, Any>().apply {
            put("phonenumber", newPhoneNumber)
            put("password", password)
            put("captcha", captcha)
        }

        netScope(this) {
            mLoginRepository
                .changePhoneNumber(mParams)
                .chainOf().onSuccess {
                    it?.let { bean -> saveLoginInfo(bean) }
                }.onFailOrError {
                    // onFailOrError shows the server message for failed responses; thrown
                    // exceptions instead get the fixed network message from the listener below.
                    it.msg.toast()
                }.action()

        }.setExceptionListener { scope, throwable ->
            "操作失败,请检查网络连接".toast()
        }
    }

    /**
     * 校验输入后修改绑定手机号
     */
    fun LifecycleOwner.checkAndChangePhoneNumber(
        newPhoneNumber: String,
        password: String,
        captcha: String,
    ) {
        // The captcha is not checked locally, and a rejected input only toasts, with nothing
        // posted to LiveData.
        if (isValidPhoneNumber(newPhoneNumber) && isValidPassword(password)) {
            changePhoneNumber(newPhoneNumber, password, captcha)
        }
    }

    /** The owner-first call forms used by the account fragments. */
    fun requestLogoutCaptcha(owner: LifecycleOwner, textView: TextView, account: String) =
        owner.sendPostUserLogoutCaptcha(textView, account)

    /**
     * Member extensions need this view model as the dispatch receiver, so these wrappers let
     * callers pass the owner as a plain argument.
     */
    fun requestChangeCaptcha(owner: LifecycleOwner, textView: TextView, account: String) =
        owner.sendChangeCaptcha(textView, account)

    fun submitPasswordChange(owner: LifecycleOwner, oldPassword: String, newPassword: String, confirmPassword: String) =
        owner.checkAndChangePassword(oldPassword, newPassword, confirmPassword)

    fun submitPhoneNumberChange(owner: LifecycleOwner, newPhoneNumber: String, password: String, captcha: String) =
        owner.checkAndChangePhoneNumber(newPhoneNumber, password, captcha)

    /**
     *测试主机
     */
    suspend fun checkHost2(host: String, key: String): BaseResponse<EnvBean> {
        // Returns the raw response; judging success and reading the EnvBean is left to the caller.
        return mLoginRepository.checkHost(host, key)
    }

    /**
     *登出请求
     */
    suspend fun logoutUser(
        phone: String,
        deviceName: String,
        deviceId: String,
    ): BaseResponse<Any> {
        // A suspend call with no side effects here; UserSession is not touched.
        return ApiCenter.loginApi.userLogout(phone, deviceName, deviceId)
    }


    /**
     * Routes the response: success saves the login, 301 posts it as pending, 501 opens the
     * frozen-account screen, and anything else toasts the message.
     */
    fun forgetLogin(mParams: WeakHashMap<String, Any>, activity: ComponentActivity) {
        netScope(activity) {
            ApiCenter.loginApi.forgetLogin(mParams).let { response ->
                when {
                    // A successful response with null data does nothing.
                    response.isSucceed -> response.data?.let { saveLoginInfo(it) }

                    // 需要进一步处理的登录
                    response.code == 301 -> {
                        response.data?.let { postPendingLogin(it) }
                    }

                    // 账号被冻结
                    response.code == 501 -> {
                        Intent(
                            activity,
                            BeFrozenActivity::class.java
                        ).putExtra(
                            "userId",
                            response.data?.user?.userId?.toString() ?: ""
                        ).let {
                            // The activity passed in is used as the start context and is held only
                            // while this request runs.
                            activity.startActivity(it)
                        }
                    }

                    else -> response.msg.toast()
                }
            }
        }
    }

    companion object
}
