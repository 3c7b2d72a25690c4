/*
 * Builds the OkHttp client and the Retrofit service proxies that the API interfaces use.
 * createClient adds interceptors registered through addInterceptor to each new builder ahead of
 * its own network-check interceptor. defaultClient is lazy and built only once, so interceptors
 * must be added before it is first read. Each service factory call creates a fresh Retrofit with
 * its converter and returns a proxy for the given interface.
 */
package com.ralnonia.core.net.http

import com.ralnonia.core.net.converter.GsonConverterFactory2
import com.ralnonia.core.net.interceptor.NetWorkIsWorkInterceptor

import app.util.BuildConfigReader

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * @description: 网络请求配置
 */
object HttpConfig {
    /**默认连接超时*/
    const val defaultConnectTimeout = 30L      //连接超时时间
    private const val defaultReadTimeout = 30L         //读取超时时间

    /**
     * Shared by every client built later; its entries run in the order they were added.
     */
    private val interceptorList = arrayListOf<Interceptor>()

    /** 当前环境是否为debug */
    var isOnDebug: Boolean = false
        private set

    //构建默认okHttpClient
    /**获取默认client*/
    val defaultClient: OkHttpClient by lazy { createClient(defaultConnectTimeout, defaultReadTimeout) }

    /**
     * 自定义超时时间、拦截器配置，创建 okHttpClient
     * @param connectTime 连接超时时间
     * @param readTime 读取超时时间
     * @return okHttpClient
     */
    internal fun createClient(connectTime: Long, readTime: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()

        interceptorList.forEach { builder.addInterceptor(it) }


        // builderNew is the same builder instance, since OkHttp builder methods return this, so
        // building from builder still applies these timeouts and the interceptor.
        val builderNew = builder.connectTimeout(connectTime, TimeUnit.SECONDS)
            .readTimeout(readTime, TimeUnit.SECONDS)
            .addInterceptor(NetWorkIsWorkInterceptor())

        // Any flavor value other than beta turns off the system proxy for this client.
        if (BuildConfigReader.readBuildConfigField(fieldName = "FLAVOR") != "beta") {
            //非beta环境不走系统代理
            builderNew.proxy(Proxy.NO_PROXY)
        }
        return builder.build()
    }

    /**--------------------------- start 提供给外界的使用方法----------------------------*/

    fun addInterceptor(interceptor:Interceptor){
        interceptorList.add(interceptor)
    }

    /**获取接口实例*/
    @JvmOverloads
    fun <T> getApiService(serviceClass: Class<T>, baseUrl: String, client: OkHttpClient = defaultClient): T {
        // Uses GsonConverterFactory2 for bodies; getOnFilteringApiService is identical except that
        // it uses the stock Gson converter.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory2.create())
            .build()
            .create(serviceClass)
    }

    /**获取接口实例（使用GsonConverterFactory）*/
    @JvmOverloads
    fun <T> getOnFilteringApiService(serviceClass: Class<T>, baseUrl: String, client: OkHttpClient = defaultClient): T{
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    fun onDebug(mIsDebug: Boolean) {
        this.isOnDebug = mIsDebug
    }
    /**--------------------------- end 提供区其他库使用者使用的方法----------------------------*/
}
