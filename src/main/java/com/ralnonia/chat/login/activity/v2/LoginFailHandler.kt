/*
 * Handles a failed login response by first calling the check activity's failure callback, then
 * showing the response message as a toast.
 */
package com.ralnonia.chat.login.activity.v2

import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.ApiFailResponse
import app.util2.showTextToast

class LoginFailHandler(private val activity: NewLoginCheckActivity) :
    (ApiFailResponse<LoginBean>) -> Unit {
    override fun invoke(response: ApiFailResponse<LoginBean>) {
        activity.onLoginFail(response)
        showTextToast("${response.msg}")
    }
}
