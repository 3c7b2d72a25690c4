/*
 * Puts the failed response's user id into an intent as a string, or an empty string when data,
 * user or id is null.
 */
package com.ralnonia.chat.login.activity.v2

import android.content.Intent

import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.ApiFailResponse

class LoginFailIntentFiller(private val response: ApiFailResponse<LoginBean>): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("userId", response.data?.user?.userId?.toString() ?: "")
    }
}
