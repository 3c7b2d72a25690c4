/*
 * Supplies a ViewModelStore by calling the owner producer on each invoke and returning that
 * owner's store, so the owner is looked up only when needed.
 */
package com.ralnonia.home.page.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class MineFragmentV3SpecialInlinedViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
