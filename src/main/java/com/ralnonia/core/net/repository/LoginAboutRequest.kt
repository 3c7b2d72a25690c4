/*
 * Builds the request parameters for login, registration, captcha, password and phone-number calls,
 * then runs each matching LoginApi call inside executeHttp and returns the BaseResponse it yields.
 * Most methods take plain strings and put server field names into a fresh WeakHashMap, usually
 * adding the device name and phone id from DeviceIdUtil. A few methods instead forward a map the
 * caller has already built. checkHost is the only method that gets its service from HttpConfig for
 * a given host; every other method uses ApiCenter.loginApi. No state is kept between calls,
 * because each method builds its own map.
 */
package com.ralnonia.core.net.repository

import android.os.Build
import com.ralnonia.core.bean.CaptchaCheck
import com.ralnonia.core.bean.EnvBean
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.bean.LogoutReasonBean
import com.ralnonia.core.bean.UserSignBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.api.LoginApi
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.HttpConfig
import com.ralnonia.core.util.DeviceIdUtil
import com.ralnonia.core.util.ZUtil
import java.util.Locale
import java.util.WeakHashMap

/**
 * 登录业务的接口
 */
class LoginAboutRequest : BaseRequest() {

    /**
     * Sends the device id under the key phoneId, while the login and captcha methods below use
     * phoneIdentification. Keys are sent exactly as written, so renaming one changes what the
     * server receives.
     */
    suspend fun checkHost(host: String, appVersion: String): BaseResponse<EnvBean> {
        val params = WeakHashMap<String, Any>()
        params["systemType"] = 1
        params["appVersion"] = appVersion
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneId"] = DeviceIdUtil.instance.getPhoneId()
        // Locale.ROOT keeps the upper-casing independent of the device language, so a given
        // manufacturer always produces the same brand string whatever locale is set.
        params["brand"] = Build.MANUFACTURER.uppercase(Locale.ROOT)
        params["osVersion"] = Build.VERSION.RELEASE

        return executeHttp { HttpConfig.getApiService(LoginApi::class.java, host).checkHost(params) }
    }

    suspend fun loginByVerifyCode(account: String, captcha: String): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        // The key here is lower-case phonenumber, while the send*Captcha methods use phoneNumber.
        // Keep each key as it stands.
        params["phonenumber"] = account
        params["captcha"] = captcha
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()

        // The map is filled before the lambda captures it, so executeHttp runs the call with every
        // parameter already in place.
        return executeHttp { ApiCenter.loginApi.phoneMessageLogin(params) }
    }

    suspend fun loginByPwd(account: String, password: String): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        params["loginName"] = account
        params["password"] = password
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()

        return executeHttp { ApiCenter.loginApi.userLogin(params) }
    }

    /**
     * Takes a single phoneToken in place of an account and secret, and only the device fields go
     * with it.
     */
    suspend fun loginByJVerify(phoneToken: String): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        params["phoneToken"] = phoneToken
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()

        return executeHttp { ApiCenter.loginApi.phoneLogin(params) }
    }

    suspend fun register(account: String, password: String, verify: String): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        params["loginName"] = account
        params["password"] = password
        params["captcha"] = verify
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()

        return executeHttp { ApiCenter.loginApi.register(params) }
    }

    suspend fun forgetCaptchaCheck(
        account: String,
        code: String
    ): BaseResponse<CaptchaCheck> {
        val params = WeakHashMap<String, Any>()
        params["phonenumber"] = account
        params["captcha"] = code

        // This check sends no device name or phone id, only the number and the code.
        return executeHttp { ApiCenter.loginApi.forgetCaptchaCheck(params) }
    }

    suspend fun forgetPassword(
        randomStr: String,
        password: String
    ): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        params["randomStr"] = randomStr
        params["password"] = password

        // Uses the same forgetLogin endpoint as forgetPasswordAndLogin but sends only randomStr
        // and password. That endpoint therefore receives two different parameter sets depending on
        // which method calls it.
        return executeHttp { ApiCenter.loginApi.forgetLogin(params) }
    }

    suspend fun forgetPasswordAndLogin(
        account: String,
        password: String,
        captcha: String
    ): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        params["loginName"] = account
        params["password"] = password
        params["captcha"] = captcha
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()

        return executeHttp { ApiCenter.loginApi.forgetLogin(params) }
    }

    suspend fun setPassword(userId: String, password: String): BaseResponse<LoginBean> {
        // Passes userId and password as separate arguments instead of building a map.
        return executeHttp { ApiCenter.loginApi.setPassword(userId, password) }
    }

    suspend fun getUserSign(): BaseResponse<UserSignBean> {
        return executeHttp { ApiCenter.loginApi.getUserSign() }
    }

    // 注销理由列表
    suspend fun outTemplate(type: String): BaseResponse<MutableList<LogoutReasonBean>> {
        return executeHttp { ApiCenter.loginApi.outTemplate(type) }
    }

    suspend fun sendForgetCaptcha(account: String): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        params["phoneNumber"] = account
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()
        // secretCode is derived from the same account string that is sent as phoneNumber, so both
        // must come from one value. The four send*Captcha methods that take an account build this
        // map the same way.
        params["secretCode"] = ZUtil.secretCode(account)

        return executeHttp { ApiCenter.loginApi.sendForgetCaptcha(params) }
    }

    suspend fun sendRegisterCaptcha(account: String): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        params["phoneNumber"] = account
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()
        params["secretCode"] = ZUtil.secretCode(account)

        return executeHttp { ApiCenter.loginApi.sendRegisterCaptcha(params) }
    }


    /**
     * The caller owns the whole map and nothing is added here. Any device or captcha fields the
     * endpoint needs must already be in mParams.
     */
    suspend fun updateUserPassword(mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean> {
        return executeHttp { ApiCenter.loginApi.updateUserPassword(mParams) }
    }

    suspend fun resetUserPassword(
        phoneNumber: String,
        pwd: String,
        captcha: String
    ): BaseResponse<LoginBean> {
        val params = WeakHashMap<String, Any>()
        // Unlike sendRestPasswordCaptcha, this request carries no device name or phone id.
        params["phonenumber"] = phoneNumber
        params["password"] = pwd
        params["captcha"] = captcha


        return executeHttp { ApiCenter.loginApi.resetUserPassword(params) }
    }

    suspend fun sendRestPasswordCaptcha(account: String): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        params["phoneNumber"] = account
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()
        params["secretCode"] = ZUtil.secretCode(account)

        return executeHttp { ApiCenter.loginApi.sendRestPasswordCaptcha(params) }
    }

    suspend fun sendLoginCaptcha(account: String): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        params["phoneNumber"] = account
        params["deviceName"] = DeviceIdUtil.instance.getDeviceName()
        params["phoneIdentification"] = DeviceIdUtil.instance.getPhoneId()
        params["secretCode"] = ZUtil.secretCode(account)

        return executeHttp { ApiCenter.loginApi.sendLoginCaptcha(params) }
    }


    /**
     * The caller builds the map for this call, and no secretCode or device fields are added here.
     */
    suspend fun sendChangeCaptcha(mParams: WeakHashMap<String, Any>): BaseResponse<String> {
        return executeHttp { ApiCenter.loginApi.sendChangeCaptcha(mParams) }
    }

    /**
     * Forwards mParams unchanged, just as updateUserPassword does.
     */
    suspend fun changePhoneNumber(mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean> {
        return executeHttp { ApiCenter.loginApi.changePhoneNumber(mParams) }
    }


}
