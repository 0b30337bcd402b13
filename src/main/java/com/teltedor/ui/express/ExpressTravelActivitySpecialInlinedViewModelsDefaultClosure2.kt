/*
 * Returns the activity's ViewModelStore, where the view models made for it are kept.
 */
package com.teltedor.ui.express

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ExpressTravelActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
