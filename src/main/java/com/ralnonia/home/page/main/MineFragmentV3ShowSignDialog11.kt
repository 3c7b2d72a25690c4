/*
 * Sign-in action for a SignInDialog: if the user has already signed in, it only closes the dialog;
 * otherwise it calls the sign-in API, shows a toast with the result, then closes the dialog.
 */
package com.ralnonia.home.page.main

import app.util2.ToastUtils
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.module_personal.widget.dialog.SignInDialog

internal suspend fun MineFragmentV3.signInRequest(isSign: Boolean, dialog: SignInDialog) {
    if (isSign) {
        dialog.dismiss()
        return
    }
    // This call suspends, so the function must run in a coroutine, and the dialog stays open until
    // the request returns.
    val res = ApiCenter.accountApi.signData()
    if (res.isSucceed) {
        ToastUtils.showToast("签到成功")
    } else {
        ToastUtils.showToast(res.msg)
    }
    dialog.dismiss()
}
