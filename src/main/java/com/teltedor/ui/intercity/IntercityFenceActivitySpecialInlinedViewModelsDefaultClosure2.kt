/*
 * Supplies the activity's ViewModelStore, read on each invoke, so view models are scoped to that
 * activity.
 */
package com.teltedor.ui.intercity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class IntercityFenceActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
