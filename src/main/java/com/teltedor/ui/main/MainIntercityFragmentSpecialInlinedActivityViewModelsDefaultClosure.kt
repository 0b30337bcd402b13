/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels obtained through it are shared
 * with that activity and its fragments.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainIntercityFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): ()->ViewModelStore{
    override fun invoke() = fragment.requireActivity().viewModelStore

}
