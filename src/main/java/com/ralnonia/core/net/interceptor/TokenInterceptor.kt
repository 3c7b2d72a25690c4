/*
 * Adds an access token header and an app version header to each outgoing request while a token is
 * present, then forwards the request. The version name is read once, when the interceptor is
 * built. The token is read from the user session for each request, so signing in or out affects
 * the next call. Failures are rethrown as IOException in the same way as in the network
 * interceptor.
 */
package com.ralnonia.core.net.interceptor

import android.content.Context
import app.user.AppPrefs
import app.user.UserSession
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor(context:Context) : Interceptor {


    /**
     * Filled in init from AppPrefs and kept for the interceptor's lifetime.
     */
    var version:String? = null
    init {
        version = AppPrefs.instance.getAppVersionName(context)
    }
    private fun buildRequest(builder: Request.Builder): Request {
        val token = UserSession.instance.token
        // Without a token, neither header is added, not even Version.
        if(null != token){
            builder.addHeader("X-Access-Token", token)
            builder.addHeader("Version", version!!)
        }
        return builder.build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val request = buildRequest(requestBuilder)
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            if (e is IOException) {
                throw e
            } else {
                e.printStackTrace()
                throw IOException("请求发生了未知错误")
            }
        }
    }
}
