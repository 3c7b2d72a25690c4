/*
 * Returns, on each call, the ViewModelStore of the activity that hosts the fragment, so the
 * fragment shares ViewModels with that activity.
 */
package com.ralnonia.home.page.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
