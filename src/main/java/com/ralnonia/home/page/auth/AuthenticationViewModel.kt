/*
 * Sends authentication checks through ApiCenter.dynamicApi, each wrapping its single argument in a
 * WeakHashMap as the request parameters. authGoddessStatus hands the raw response back for the
 * caller to inspect. authGoddessStatus2 and biopsyCheck reduce the response to a Boolean passed to
 * a callback and show request failures as a toast.
 */
package com.ralnonia.home.page.auth

import com.ralnonia.core.base.BaseViewModel
import app.lyx.toast.showToast
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import java.util.WeakHashMap

class AuthenticationViewModel : BaseViewModel() {
    /**
     * 认证女神状态
     */
    suspend fun authGoddessStatus(authPath: String): BaseResponse<Boolean> {
        val identityCheckParamUploadMap: WeakHashMap<String, Any> =
            WeakHashMap<String, Any>()
        identityCheckParamUploadMap["authPath"] = authPath
        return ApiCenter.dynamicApi.authGoddessStatus(identityCheckParamUploadMap)
    }

    @Deprecated("废弃")
    suspend fun authGoddessStatus2(authPath: String, function: (Boolean) -> Unit) {
        val identityCheckParamUploadMap: WeakHashMap<String, Any> =
            WeakHashMap<String, Any>()
        identityCheckParamUploadMap["authPath"] = authPath
        val apiResponse = ApiCenter.dynamicApi.authGoddessStatus(identityCheckParamUploadMap)
        // The callback always runs exactly once: with the returned flag, with false when data is
        // null, or with false before the toast when the request fails.
        if (apiResponse.isSucceed) {
            if (apiResponse.data?.also {
                    if (it) {
                        // 认证成功
                        function(it)
                    } else {
                        // 认证失败
                        function(it)
                    }
                } == null) {
                // 认证失败
                function(false)
            }
        } else {
            function(false)
            apiResponse.msg.showToast()
        }
    }

    /**
     * 人脸认证核验
     */
    suspend fun biopsyCheck(url: String, function: (Boolean, url: String) -> Unit) {
        val identityCheckParamUploadMap: WeakHashMap<String, Any> =
            WeakHashMap<String, Any>()
        identityCheckParamUploadMap["url"] = url
        val apiResponse = ApiCenter.dynamicApi.biopsyCheck(identityCheckParamUploadMap)
        if (apiResponse.isSucceed) {
            // When data is null the also block is skipped and the null comparison sends false with
            // the url; true or false data is passed straight through.
            if (apiResponse.data?.also {
                    if (it) {
                        // 认证成功
                        function(it, url)
                    } else {
                        // 认证失败
                        function(it, url)
                    }
                } == null) {
                // 认证失败
                function(false, url)
            }
        } else {
            // On request failure only the toast appears; the callback is not called, so a caller
            // waiting for it gets no result.
            apiResponse.msg.showToast()
        }
    }

}
