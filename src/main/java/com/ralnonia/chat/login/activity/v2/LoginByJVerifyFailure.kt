/*
 * Passes a failed login response to the activity's onLoginFail, so the activity keeps all failure
 * handling.
 */
package com.ralnonia.chat.login.activity.v2

import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.ApiFailResponse

class LoginByJVerifyFailure(private val activity: NewLoginActivity) : (ApiFailResponse<LoginBean>) -> Unit {
    override fun invoke(response: ApiFailResponse<LoginBean>) {
        activity.onLoginFail(response)
    }
}
