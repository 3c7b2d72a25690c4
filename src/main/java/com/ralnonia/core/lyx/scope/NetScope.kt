package com.ralnonia.core.lyx.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * 与 LifecycleOwner 绑定的作用域：生命周期走到 [lifeEvent] 时取消
 */
open class NetScope @JvmOverloads constructor(
    owner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : BuildScope(dispatcher) {

    init {
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }
}

/**
 * Activity 等 LifecycleOwner 内启动的网络作用域，销毁时取消
 */
fun LifecycleOwner.netLaunch(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
): BuildScope = NetScope(this, Lifecycle.Event.ON_DESTROY, dispatcher).launch(block)
