/*
 * Returns the host activity's default ViewModel factory. requireActivity throws if the fragment is
 * detached.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TravelFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val `fragment`: Fragment) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().getDefaultViewModelProviderFactory()
}
