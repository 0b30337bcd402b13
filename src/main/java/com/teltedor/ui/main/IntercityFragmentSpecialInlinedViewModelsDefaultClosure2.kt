/*
 * Forwards each call to the given owner producer and returns whatever store owner it yields.
 */
package com.teltedor.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class IntercityFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
