/*
 * Supplies the host activity's ViewModelStore as a function; requireActivity throws if the
 * fragment is not attached when it is invoked.
 */
package com.ralnonia.home.page.wish

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider internal constructor(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
