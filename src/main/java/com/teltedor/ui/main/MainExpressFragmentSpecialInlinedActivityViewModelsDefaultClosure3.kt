/*
 * Wraps a fragment in a no-argument function so the activity's factory is looked up only when
 * invoked, not at construction.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the hosting Activity's default ViewModelProvider.Factory.
 */
class MainExpressFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  /**
   * Invoking this while the fragment has no attached activity throws IllegalStateException from
   * requireActivity.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
