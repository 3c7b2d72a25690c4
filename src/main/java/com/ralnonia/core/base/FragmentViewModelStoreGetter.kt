/*
 * Gives a fragment the process-wide ViewModelStore from BaseApp through its host activity, so it
 * shares ViewModels with the activity getters. It throws when the fragment is detached or the
 * application is not a BaseApp.
 */
package com.ralnonia.core.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreGetter(val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val application = fragment.requireActivity().application
        val appVmStore = (application as? BaseApp)
            ?: throw IllegalStateException(MSG_BASE_APP_EXCEPTION)
        return appVmStore.viewModelStore
    }
}
