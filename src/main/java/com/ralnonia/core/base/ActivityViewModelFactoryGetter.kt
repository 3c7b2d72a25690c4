/*
 * Supplies a ViewModel factory for an activity when invoked, built from the activity's
 * Application, which must be a BaseApp; any other application makes invoke throw
 * IllegalStateException with MSG_BASE_APP_EXCEPTION.
 */
package com.ralnonia.core.base

import android.app.Activity
import androidx.lifecycle.ViewModelProvider

const val MSG_BASE_APP_EXCEPTION = "Your activity is not yet attached to " +
        "BaseApp. You can't request ViewModel before onCreate call."

class ActivityViewModelFactoryGetter(
    val activity: Activity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val application = activity.application
        val appMarket = (application as? BaseApp) ?: throw IllegalStateException(
            MSG_BASE_APP_EXCEPTION
        )
        // getInstance hands back one shared factory for the process, so every call returns the
        // same factory.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(appMarket)
    }
}
