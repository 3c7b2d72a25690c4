/*
 * Forwards login success data, which may be null, to the check activity's success callback.
 */
package com.ralnonia.chat.login.activity.v2

import com.ralnonia.core.bean.LoginBean

class LoginSuccessHandler(private val activity: NewLoginCheckActivity) : (LoginBean?) -> Unit {
    override fun invoke(data: LoginBean?) {
        activity.onLoginSuccess(data)
    }
}
