/*
 * Gives a fragment the AndroidViewModelFactory of its activity's application, which must be a
 * BaseApp. requireActivity throws if the fragment is detached, and any other application type
 * throws IllegalStateException.
 */
package com.ralnonia.core.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryGetter(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val application = fragment.requireActivity().application
        val appVmFactory = (application as? BaseApp)
            ?: throw IllegalStateException(MSG_BASE_APP_EXCEPTION)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(appVmFactory)
    }
}
