/*
 * Returns creation extras from the given producer. If there is no producer, or it returns null,
 * the host activity's default extras are used.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TravelFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val `extrasProducer`: Function0<CreationExtras?>?, private val `fragment`: Fragment) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    return extrasProducer?.invoke() ?: fragment.requireActivity().getDefaultViewModelCreationExtras()
  }
}
