/*
 * Returns, on each call, the default ViewModel factory of the activity that hosts the fragment, so
 * ViewModels can be created at activity scope.
 */
package com.ralnonia.home.page.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
