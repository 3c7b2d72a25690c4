/*
 * Adapts the IM SDK login callback: on success it logs and calls the given SuccessCallback, and on
 * error it only logs.
 */
package com.ralnonia.chat.login.activity.v2

import android.util.Log
import app.callback.SuccessCallback
import com.tencent.imsdk.v2.V2TIMCallback

class ImLoginCallback(private val successCallback: SuccessCallback) : V2TIMCallback {

    override fun onSuccess() {
        Log.i("xxx", "imLogin success")
        successCallback.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        Log.i("xxx", "imLogin errorCode = $code, errorInfo = $desc")
    }

}
