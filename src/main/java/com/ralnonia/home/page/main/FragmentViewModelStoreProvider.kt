/*
 * Resolves the ViewModelStore from whatever ownerProducer returns at call time.
 */
package com.ralnonia.home.page.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The cast throws if the produced object is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
