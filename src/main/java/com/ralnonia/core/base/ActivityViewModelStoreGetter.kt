/*
 * Returns the application-wide ViewModelStore that BaseApp owns in place of the activity's own
 * store, so ViewModels kept there are shared by every caller of these getters.
 */
package com.ralnonia.core.base

import android.app.Activity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(val activity: Activity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val application = activity.application
        // The message repeats MSG_BASE_APP_EXCEPTION word for word.
        val appVmStore = (application as? BaseApp) ?: throw IllegalStateException(
            "Your activity is not yet attached to " +
                    "BaseApp. You can't request ViewModel before onCreate call."
        )
        return appVmStore.viewModelStore
    }
}
