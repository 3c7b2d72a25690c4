/*
 * Supplies the host activity's default ViewModel factory on demand, so it is read only when
 * invoked.
 */
package com.ralnonia.home.page.ralnonia.check

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
