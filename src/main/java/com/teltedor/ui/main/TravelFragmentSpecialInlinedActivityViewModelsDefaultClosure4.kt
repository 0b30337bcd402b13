/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope.
 * requireActivity throws if the fragment is detached.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TravelFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val `fragment`: Fragment) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().getViewModelStore()
}
