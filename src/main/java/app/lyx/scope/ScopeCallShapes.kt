/*
 * Maps other call shapes onto the receiver-style netScope and dialogScope builders. The first two
 * functions take the owner or fragment as a plain argument and call the matching extension with
 * the same event, dispatcher and block. The rest rename the dispatcher or the title parameter and
 * pass it on by name, so every other parameter keeps the default of the function being called.
 */
package app.lyx.scope

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralnonia.core.lyx.scope.BuildScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Other call shapes of netScope/dialogScope used by callers: the owner passed as the first
// argument, and the dispatcher/title named differently. All forward to ScopeBuildersKt.

fun netScope(
    owner: LifecycleOwner,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = owner.netScope(lifeEvent, context, block)

/**
 * The call uses a Fragment receiver, so Kotlin picks an extension declared on Fragment over one on
 * LifecycleOwner when both exist.
 */
fun netScope(
    fragment: Fragment,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    context: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = fragment.netScope(lifeEvent, context, block)

/**
 * Only the dispatcher is passed, so lifeEvent keeps the default of the netScope it calls.
 */
fun LifecycleOwner.netScope(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = netScope(context = dispatcher, block = block)

fun dialogScope(
    activity: FragmentActivity,
    tag: String = "",
    block: suspend CoroutineScope.() -> Unit
): BuildScope = activity.dialogScope(tag = tag, block = block)

/**
 * The title reaches the builder as its tag.
 */
fun Fragment.dialogScope(
    title: String,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = dialogScope(tag = title, block = block)

/**
 * On the JVM, both this extension and dialogScope(activity, tag, block) become static methods
 * taking (FragmentActivity, String, block), so the separate JVM name stops them from clashing.
 * Kotlin callers still write dialogScope.
 */
@JvmName("dialogScopeWithMsg")
fun FragmentActivity.dialogScope(
    dialogMsg: String,
    block: suspend CoroutineScope.() -> Unit
): BuildScope = dialogScope(tag = dialogMsg, block = block)
