/*
 * Supplies the activity's default ViewModelProvider.Factory, read when invoked rather than when
 * this closure is built.
 */
package com.teltedor.ui.intercity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class IntercityFenceActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
