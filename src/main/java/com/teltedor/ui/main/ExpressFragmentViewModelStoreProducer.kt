/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the delegate.
 */
package com.teltedor.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ExpressFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
