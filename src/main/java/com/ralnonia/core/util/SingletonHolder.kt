package com.ralnonia.core.util

/**
 * 伴生对象用的单例持有者：第一次取时用 creator 创建（线程安全），之后都返回同一个实例。
 * 用法：companion object : SingletonHolder<X>(::X)，然后 X.instance / X.getInstance() / X.get()
 */
open class SingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var holder: T? = null

    @get:JvmName("instance")
    val instance: T
        get() {
            holder?.let { return it }
            return synchronized(this) {
                holder ?: creator!!().also {
                    holder = it
                    creator = null
                }
            }
        }

    fun getInstance(): T = instance

    fun get(): T = instance
}
