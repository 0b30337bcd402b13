/*
 * Calls the wrapped owner producer each time and returns its owner, with no caching.
 */
package com.teltedor.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class ExpressFragmentOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
