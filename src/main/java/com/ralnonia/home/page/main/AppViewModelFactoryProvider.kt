/*
 * Produces an AndroidViewModelFactory bound to the application object, for ViewModels kept at app
 * scope. The application is looked up from the fragment's activity each time the function is
 * invoked.
 */
package com.ralnonia.home.page.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralnonia.core.base.BaseApp

class AppViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast turns an application that is not a BaseApp into the IllegalStateException
        // below, rather than a ClassCastException.
        val app = fragment.requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        return ViewModelProvider.AndroidViewModelFactory.getInstance(app)
    }
}
