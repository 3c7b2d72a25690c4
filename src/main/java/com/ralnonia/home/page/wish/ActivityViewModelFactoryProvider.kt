/*
 * Supplies the host activity's default ViewModel factory as a function, so a fragment can resolve
 * view models scoped to its activity.
 */
package com.ralnonia.home.page.wish

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider internal constructor(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
