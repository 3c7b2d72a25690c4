/*
 * Fetches a ViewModel from the application's store, so every activity that asks for the same class
 * gets the same shared instance.
 */
package app.binding

import android.app.Activity
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralnonia.core.base.BaseApp

object ViewModelUtil {

    fun <T : ViewModel> getActivityViewModel(activity: Activity, @NonNull clazz: Class<T>): T {
        // The cast gives null if there is no application yet or it is not a BaseApp, and both
        // cases throw.
        val app = activity.application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to " +
                    "Application. You can't request ViewModel before onCreate call.")
        return ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(clazz)
    }
    
}
