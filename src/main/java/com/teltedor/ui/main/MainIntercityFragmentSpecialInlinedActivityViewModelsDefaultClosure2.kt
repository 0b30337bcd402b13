/*
 * Lazily supplies CreationExtras for an activity-scoped ViewModel, letting a caller-given producer
 * override the activity's defaults.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainIntercityFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (()->CreationExtras?)?, private val fragment: Fragment): ()->CreationExtras{
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the hosting activity's extras.
        return extrasProducer?.invoke()?: fragment.requireActivity().defaultViewModelCreationExtras

    }

}
