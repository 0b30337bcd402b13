/*
 * Chooses the factory from the owner when it implements HasDefaultViewModelProviderFactory,
 * otherwise from the fragment. Reading the lazy owner may run the owner producer.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(private val fragment : Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> Factory {
    override fun invoke(): Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
