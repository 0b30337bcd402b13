/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so the ViewModel is built as
 * the activity itself would build it.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainTransferFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment): () ->ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
