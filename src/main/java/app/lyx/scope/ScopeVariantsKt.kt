package app.lyx.scope

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.lyx.toast.showToast
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.core.lyx.scope.NetScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 绑定 viewLifecycleOwner 的作用域，异常只打印、不向外抛
 */
fun Fragment.catchNetScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = netScope(lifeEvent, context, block).setExceptionListener { _, _ -> }

/** [netScope] 的别名 */
fun Fragment.net(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = netScope(lifeEvent, context, block)

/** DialogFragment 自身生命周期的作用域（对话框可能没有 view 生命周期） */
fun DialogFragment.fragmentNetScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = NetScope(this, lifeEvent, context).launch(block)

/** 出现异常时 toast 异常信息的作用域 */
fun LifecycleOwner.netScopeTip(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = NetScope(this, lifeEvent, context).setExceptionListener { _, e ->
    showToast(e?.message)
}.launch(block)

/** 没有绑定生命周期事件的作用域，由调用方通过 [catch] 处理异常 */
fun Fragment.buildScope(
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = NetScope(this, Lifecycle.Event.ON_DESTROY, context).launch(block)

/** 设置异常回调 */
fun BuildScope.catch(handler: (Throwable) -> Unit): BuildScope =
    setExceptionListener { _, e -> e?.let(handler) }

/** Fragment 的 lifecycleScope.launch */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
