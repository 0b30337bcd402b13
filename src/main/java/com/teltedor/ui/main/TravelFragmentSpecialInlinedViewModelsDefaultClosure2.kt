/*
 * Passes the call to ownerProducer, calling it again each time instead of caching the owner.
 */
package com.teltedor.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class TravelFragmentSpecialInlinedViewModelsDefaultClosure2(private val `ownerProducer`: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
