/*
 * ViewModel base that launches coroutines in BuildScope objects and closes them when the ViewModel
 * is cleared. Each scope is held only by weak reference, so one that has already been collected is
 * skipped in onCleared.
 */
package com.ralnonia.core.base

import androidx.lifecycle.ViewModel
import com.ralnonia.core.lyx.scope.BuildScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.Closeable
import java.lang.ref.WeakReference

open class BaseViewModel : ViewModel() {

    private val mCloseList = mutableListOf<WeakReference<out Closeable>>()

    fun buildScope(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        otherSet: ((BuildScope) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): BuildScope {
        // otherSet receives the scope after launch has been called on it, and the scope is
        // recorded for closing only after that.
        return BuildScope(dispatcher).launch(block).also {
            otherSet?.invoke(it)
            mCloseList.add(WeakReference(it))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Close every scope that has not been garbage collected yet
        mCloseList.map { it.get()?.close() ?: return@map }
    }
}
