/*
 * Coroutine builders tied to a lifecycle or dialog. liveData adds an error handler to the given
 * context. The netScope overloads build a NetScope from an owner, an ending lifecycle event and a
 * dispatcher. The dialogScope overloads build a DialogScope on a host activity. Each builder
 * returns the BuildScope that launch gives back.
 */
package app.lyx.scope

import android.app.Dialog
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.core.lyx.scope.DialogScope
import com.ralnonia.core.lyx.scope.NetScope
import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 *  为 LiveData 构建一个协程
 * @param block 协程代码块
 * @param onError 如发生异常，会回调此方法
 */
@OptIn(ExperimentalTypeInference::class)
fun <T> liveData(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((Throwable) -> Unit)? = null,
    @BuilderInference block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(context = context + CoroutineExceptionHandler { _, throwable ->
    throwable.printStackTrace()
    // The stack trace is printed even when onError is null. The handler is added with +, so it
    // replaces any exception handler already in context.
    onError?.invoke(throwable)
}, block = block)

/**
 * 协程作用域生命周期与绑定的 lifecycleOwner 对象有关
 * @param lifeEvent 作用域绑定的生命周期事件，默认 Lifecycle.Event.ON_DESTROY
 */
@MainThread
fun LifecycleOwner.netScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope {
    // The receiver itself is the owner. By default the scope ends at ON_DESTROY and runs on the
    // main dispatcher.
    return NetScope(this, lifeEvent, context).launch(block)
}

@MainThread
fun FragmentActivity.dialogScope(
    tag: String = "",
    dialog: Dialog? = null,
    cancelable: Boolean = false,
    dismissOnTouch: Boolean = true,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit,
): BuildScope {
    // Named arguments keep the two booleans apart. dismissOnTouch maps to dismissOnTouchOutside.
    val scope = DialogScope(
        activity = this,
        tag = tag,
        dialog = dialog,
        dismissOnTouchOutside = dismissOnTouch,
        cancelable = cancelable,
        context = context
    )
    return scope.launch(block = block)
}

fun Fragment.dialogScope(
    tag: String = "",
    dialog: Dialog? = null,
    cancelable: Boolean = false,
    dismissOnTouch: Boolean = true,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope {
    // The arguments are positional, so dismissOnTouch has to come before cancelable to match the
    // named call above. requireActivity throws if the fragment is not attached.
    val scope = DialogScope(requireActivity(), tag, dialog, dismissOnTouch, cancelable, context)
    return scope.launch(block)
}

/**
 * 作用域绑定 viewLifecycleOwner
 */
fun Fragment.netScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope {
    // Binds to the view's lifecycle, not the fragment's. viewLifecycleOwner throws when no view
    // exists, for example before onCreateView or after onDestroyView.
    return NetScope(viewLifecycleOwner, lifeEvent, context).launch(block)
}

fun DialogFragment.netScope(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope {
    // For a DialogFragment receiver this more specific overload wins over Fragment.netScope, so
    // the scope follows the fragment's own lifecycle.
    return NetScope(this, lifeEvent, context).launch(block)
}
