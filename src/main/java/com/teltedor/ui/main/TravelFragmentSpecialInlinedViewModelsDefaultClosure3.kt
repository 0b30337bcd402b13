/*
 * Returns the owner's ViewModelStore. The first read of the lazy value resolves the owner, and
 * later reads reuse it.
 */
package com.teltedor.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TravelFragmentSpecialInlinedViewModelsDefaultClosure3(private val `ownerDelegate`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.getViewModelStore()
}
