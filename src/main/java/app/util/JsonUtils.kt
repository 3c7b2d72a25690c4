/*
 * Holds one lazily created Gson that instance, getInstance, fromJson and toJson all share, so
 * every caller gets the same default configuration.
 */
package app.util

import com.google.gson.Gson

/**
 * 共用的 Gson 实例
 */
object JsonUtils {
    private val gson: Gson by lazy { Gson() }

    /** Kotlin 调用：JsonUtil.instance.fromJson(...) */
    @get:JvmName("instanceGson")
    val instance: Gson get() = gson

    /** Java 风格调用：JsonUtils.getInstance().fromJson(...) */
    @JvmStatic
    fun getInstance(): Gson = gson

    /**
     * A null json string gives null.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}

/** 其他页面对 [JsonUtils] 的叫法 */
typealias JsonUtil = JsonUtils
