/*
 * Picks the CreationExtras used to create a view model.
 */
package com.teltedor.ui.intercity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class IntercityFenceActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the activity's
        // defaultViewModelCreationExtras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
