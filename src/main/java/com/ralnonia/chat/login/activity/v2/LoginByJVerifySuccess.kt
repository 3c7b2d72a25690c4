/*
 * Passes the login result, which may be null, to the activity's loginImpl.
 */
package com.ralnonia.chat.login.activity.v2

import com.ralnonia.core.bean.LoginBean

class LoginByJVerifySuccess(private val activity: NewLoginActivity) :(LoginBean?) -> Unit {
    override fun invoke(data: LoginBean?) {
        activity.loginImpl(data)
    }
}
