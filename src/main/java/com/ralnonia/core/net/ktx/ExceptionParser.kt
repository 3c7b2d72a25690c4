/*
 * Turns a throwable into a short Chinese message for display by testing its type in a fixed order.
 * Several network failures share a single connection message, and several parsing failures share a
 * single data message. Any other type gives its own message, or a generic retry message when that
 * is null.
 */
package com.ralnonia.core.net.ktx

import android.net.ParseException
import com.google.gson.JsonParseException
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

object ExceptionParser {

    //异常拦截处理
    fun parseErrorMsg(throwable: Throwable): String {
        val msg: String
        // The first matching branch wins. For example, IOException("请求发生了未知错误") from the
        // interceptors matches no listed type, so its own message is returned. The ParseException
        // branch matches android.net.ParseException only.
        msg = when (throwable) {
            is NullPointerException -> "空指针异常"
            is IndexOutOfBoundsException -> "下标越界异常"
            is SSLHandshakeException -> "证书验证失败"
            is MalformedURLException -> "请求资源地址错误"
            is URISyntaxException -> "请求资源地址错误"

            is SocketTimeoutException -> "连接超时,请检查网络"
            is UnknownHostException -> "连接超时,请检查网络"
            is ConnectException -> "连接超时,请检查网络"

            is ClassCastException -> "类型转换异常"   //(json 类转换异常)
            is ParseException -> "数据异常,解析失败" //（数据解析异常，非数据问题）
            is JsonParseException -> "数据异常,解析失败" //（数据解析异常，非数据问题）
            is NotSerializableException -> "数据异常,解析失败" //（数据解析异常，非数据问题 ）
            else -> throwable.message ?: "请求失败，请稍后再试"
        }
        return msg
    }
}
