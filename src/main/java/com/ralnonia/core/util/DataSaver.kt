package com.ralnonia.core.util

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object DataSaver {
    /**
     * The default instance is opened on first use, so initialize must run before any get or put.
     */
    private val kv by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * 初始化MMKV
     * @param context Application Context
     */
    fun initialize(context: Context): String {
        // Only warnings and above are logged; the returned string is the MMKV root directory.
        return MMKV.initialize(context, MMKVLogLevel.LevelWarning)
    }

    /**
     * 根据 ID 获取 MMKV 实例
     * @param id MMKV 实例的唯一标识
     * @return MMKV 实例
     */
    fun getKvById(id: String): MMKV =
        MMKV.mmkvWithID(id)

    fun getString(key: String, def: String? = null): String? =
        kv.decodeString(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean =
        kv.decodeBool(key, def)

    fun getLong(key: String, def: Long): Long =
        kv.decodeLong(key, def)

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? =
        kv.decodeParcelable(key, clazz)

    /**
     * 清除所有键值对
     */
    fun clearAll2() =
        kv.clearAll()

    /**
     * 存储任意类型的值（支持 String, Int, Boolean 等）
     * @param key 键
     * @param value 值（自动类型转换）
     * @return Boolean 是否成功
     */
    fun <T : Any?> put(key: String, value: T): Boolean {
        // Only these types are stored; any other value, including null, returns false without
        // writing anything.
        return when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            is ByteArray -> kv.encode(key, value)
            else -> false // 不支持的类型
        }
    }


    fun putParcelable(key: String, value: Parcelable?): Boolean =
        kv.encode(key, value)
}
