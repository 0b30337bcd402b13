/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * requireActivity throws if the fragment is not attached.
 */
package com.teltedor.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PasswordFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val activityViewModelsFragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
    }
}
