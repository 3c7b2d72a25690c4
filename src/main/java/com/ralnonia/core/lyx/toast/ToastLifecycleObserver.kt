/*
 * Cancels the toast ToastStore last showed whenever the observed lifecycle owner reaches ON_PAUSE;
 * other events are ignored, as is an already collected toast.
 */
package com.ralnonia.core.lyx.toast

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ToastLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            val toast: Toast? = ToastStore.getLastToast()
            toast?.cancel()
        }
    }
}
