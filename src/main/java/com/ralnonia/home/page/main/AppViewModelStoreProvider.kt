/*
 * Returns the BaseApp's own ViewModelStore, so ViewModels kept there are not tied to any single
 * activity. It pairs with the application factory from AppViewModelFactoryProvider.
 */
package com.ralnonia.home.page.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.ralnonia.core.base.BaseApp

class AppViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val app = fragment.requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        return app.viewModelStore
    }
}
