/*
 * Coroutine scope that runs on the given dispatcher, Main by default, under a SupervisorJob, so
 * one failed coroutine does not cancel its siblings. Uncaught exceptions go to the exception
 * handler and on to exceptionListener, while launch(block) reports each job's end to
 * errorListener. The setters and launch return this so calls can be chained, and close cancels
 * every coroutine in the scope.
 */
package com.ralnonia.core.lyx.scope

import android.util.Log
import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
open class BuildScope @JvmOverloads constructor(
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) :
    CoroutineScope, Closeable {
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            // Logs and forwards exceptions not caught inside coroutines launched here; with no
            // exceptionListener set, only the logging happens.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                Log.e("LYX", "exceptionHandler__________>")
                exceptionListener?.invoke(this@BuildScope, exception)
            }
        }

    private val scopeContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    override val coroutineContext: CoroutineContext get() = scopeContext

    private var errorListener: ((BuildScope, Throwable?) -> Unit)? = null
    var exceptionListener: ((BuildScope, Throwable) -> Unit)? = null
        private set

    open fun dispatchError(e: Throwable?) {
        errorListener?.invoke(this, e)
    }

    override fun close() = cancel()

    open fun launch(block: suspend (BuildScope) -> Unit): BuildScope {
        launch(
            context = EmptyCoroutineContext
        ) {
            awaitBody()
            block.invoke(this@BuildScope)
        }.invokeOnCompletion {
            // The cause is null on normal completion, a CancellationException after close, or the
            // thrown exception, so errorListener hears about every launched block.
            dispatchError(it)
        }
        return this
    }

    open fun setExceptionListener(handler: (BuildScope, Throwable) -> Unit): BuildScope {
        exceptionListener = handler
        return this
    }

    open fun setErrorListener(handler: (BuildScope, Throwable?) -> Unit): BuildScope {
        errorListener = handler
        return this
    }

    // Hook run before each launched block; does nothing by default.
    open suspend fun awaitBody() {
    }
}
