/*
 * Returns the activity's default ViewModelProvider.Factory each time it is called, for use when
 * view models are created.
 */
package com.teltedor.ui.express

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ExpressTravelActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
