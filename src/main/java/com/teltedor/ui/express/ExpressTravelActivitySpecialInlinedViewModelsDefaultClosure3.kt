/*
 * Supplies view-model creation extras for an activity, preferring a caller-given producer over the
 * activity's defaults.
 */
package com.teltedor.ui.express

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExpressTravelActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the defaults.
        extrasProducer?.invoke()?.let {
            return it
        }
        return activity.defaultViewModelCreationExtras
    }
}
