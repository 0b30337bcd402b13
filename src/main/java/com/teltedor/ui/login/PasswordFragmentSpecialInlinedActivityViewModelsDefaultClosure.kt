/*
 * Supplies the host activity's ViewModelStore, so view models are shared across that activity's
 * fragments instead of being scoped to this one.
 */
package com.teltedor.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PasswordFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val activityViewModelsFragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val storeOwner = activityViewModelsFragment.requireActivity()
        return storeOwner.viewModelStore
    }
}
