/*
 * Supplies the host activity's default view-model factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) :
    () -> Factory {
    override fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
