package com.ralnonia.core.net.converter

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.user.UserSession
import com.google.gson.Gson
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.net.http.HttpCode
import com.ralnonia.core.net.http.IBaseResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * 所有接口共用的 Gson 转换器。解析出响应后做全局处理（仅在已登录时）：
 * token 失效（[HttpCode.TOKEN_FAIL]）发出退出登录广播，账号被冻结（[HttpCode.BE_FROZEN]）发出冻结广播（data 为服务端提示），
 * 由 LocalBroadCastHandler 接收。
 */
class GsonConverterFactory2 private constructor(gson: Gson) : Converter.Factory() {

    private val delegate: GsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val converter = delegate.responseBodyConverter(type, annotations, retrofit) ?: return null
        return Converter<ResponseBody, Any?> { body ->
            converter.convert(body).also { (it as? IBaseResponse)?.let(::dispatch) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun dispatch(response: IBaseResponse) {
        // 登录接口本身返回的冻结等结果由登录页处理
        if (UserSession.token.isNullOrBlank()) return
        val intent = when (response.code) {
            HttpCode.TOKEN_FAIL -> Intent(ACTION_LOGOUT)
            HttpCode.BE_FROZEN -> Intent(ACTION_FROZEN).putExtra("data", response.msg)
            else -> return
        }
        LocalBroadcastManager.getInstance(BaseApp.sApp).sendBroadcast(intent)
    }

    companion object {
        const val ACTION_LOGOUT = "com.ralnonia.chat.action.logout"
        const val ACTION_FROZEN = "com.ralnonia.chat.action.frozen"

        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()): GsonConverterFactory2 = GsonConverterFactory2(gson)
    }
}
