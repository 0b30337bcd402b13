/*
 * Supplies CreationExtras for creating a view model: the given producer's result when a producer
 * exists, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.teltedor.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TravelFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return (extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only when no producer was given.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }) ?: CreationExtras.Empty
    }
}
