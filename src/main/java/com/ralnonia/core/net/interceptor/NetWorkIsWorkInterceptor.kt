/*
 * Passes each request on through the OkHttp chain without changing it and reports every failure to
 * the caller as an IOException. An IOException is rethrown as it is. Any other exception is
 * printed and replaced by an IOException with a fixed message, which matches the IOException that
 * intercept declares.
 */
package com.ralnonia.core.net.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetWorkIsWorkInterceptor: Interceptor {

    private fun isWifiProxy(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        val proxyPort = (if (portStr != null) portStr else "-1").toInt()
        return proxyHost != null && !proxyHost.isBlank() && proxyPort != -1
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder followed by build gives a request with the same URL, headers and body as the
        // original.
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        return try {
            val request = requestBuilder.build()
            chain.proceed(request)
        } catch (e: Exception) {
            if (e is IOException){
                throw e
            }else{
                e.printStackTrace()
                throw IOException("请求发生了未知错误")
            }
        }
    }
}
