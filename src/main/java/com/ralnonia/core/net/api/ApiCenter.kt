/*
 * Holds one lazily created Retrofit service for each API interface, built by HttpConfig against
 * ApiHost.onHost(). The host is read when a property is first accessed and then stays fixed for
 * that service. A later host change does not affect services that were already created.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.net.http.HttpConfig

object ApiCenter {

    val userApi by lazy {
        HttpConfig.getApiService(UserApi::class.java, ApiHost.onHost())
    }

    val uploadApi by lazy {
        HttpConfig.getApiService(UploadApi::class.java, ApiHost.onHost())
    }

    val giftApi by lazy {
        HttpConfig.getApiService(GiftApi::class.java, ApiHost.onHost())
    }

    val payApi by lazy {
        HttpConfig.getApiService(PayApi::class.java, ApiHost.onHost())
    }

    /**
     * Internal, so only code in this module can reach it.
     */
    internal val dynamicApi by lazy {
        HttpConfig.getApiService(DynamicApi::class.java, ApiHost.onHost())
    }

    val loginApi by lazy {
        HttpConfig.getApiService(LoginApi::class.java, ApiHost.onHost())
    }

    val accountApi by lazy {
        HttpConfig.getApiService(AccountApi::class.java, ApiHost.onHost())
    }

    val systemApi by lazy {
        HttpConfig.getApiService(SystemApi::class.java, ApiHost.onHost())
    }
    val ralnoniaApi by lazy {
        HttpConfig.getApiService(RalnoniaApi::class.java, ApiHost.onHost())
    }
    /**
     * Built through a separate HttpConfig factory rather than getApiService.
     */
    val noFilteringApi by lazy {
        HttpConfig.getOnFilteringApiService(NoFilteringApi::class.java, ApiHost.onHost())
    }


}
