/*
 * Each observer is wrapped in an adapter that remembers the version current when it registered.
 * The adapter forwards a change only once the version has moved past that. setValue bumps the
 * shared version counter before dispatch. The wrappers map ties each caller's observer to its one
 * wrapper so that removal can find it. Nulls are dropped on set and on dispatch unless allowed.
 */
package com.ralnonia.core.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 不"倒灌"的 LiveData：观察者只收到注册之后设置的值，注册前已有的值不会再次分发。
 * 对外只读，setValue/postValue 受保护，由 UnPeekLiveData 放开。
 */
open class ProtectedUnPeekLiveData<T> @JvmOverloads constructor(value: T? = null) : LiveData<T>() {

    /**
     * -1 means nothing set yet; the first accepted value makes it 0.
     */
    private var version = -1
    private var allowNullValue = false
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    init {
        if (value != null) setValue(value)
    }

    protected fun setAllowNullValue(allowNullValue: Boolean) {
        this.allowNullValue = allowNullValue
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // Registering the same observer again reuses its wrapper and its original start version.
        wrappers[observer]?.let { return it }
        val startVersion = version
        val wrapper = object : Observer<T> {
            private var lastVersion = startVersion
            override fun onChanged(value: T) {
                // Example: an observer registered at version 2 sees a set that makes it 3,
                // forwards it and records 3; a redelivery at 3, such as on lifecycle restart, is
                // ignored.
                if (lastVersion >= version) return
                lastVersion = version
                if (value != null || allowNullValue) observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // 生命周期结束时 LiveData 以包装对象调用此方法，两种情况都清掉对应关系
        val wrapper = wrappers.remove(observer)
        wrappers.entries.removeAll { it.value === observer }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        // Rejected nulls do not advance the version, so no observer sees anything.
        if (value == null && !allowNullValue) return
        version++
        super.setValue(value)
    }

    /**
     * LiveData's post runnable calls setValue on the main thread, so the version and null rules
     * above also apply to posted values.
     */
    override fun postValue(value: T) {
        super.postValue(value)
    }
}
