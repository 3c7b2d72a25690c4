/*
 * Returns the host activity's ViewModelStore on demand, so ViewModels created through it are
 * shared with that activity.
 */
package com.ralnonia.home.page.ralnonia.check

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
