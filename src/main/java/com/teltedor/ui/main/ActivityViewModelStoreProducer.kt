/*
 * Builds a lazily created view model scoped to the fragment's host activity, so fragments of one
 * activity get the same instance. The store, extras and factory each come from the activity unless
 * the caller passes its own extras or factory producer.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> Factory)? = null
) = createViewModelLazy(
    VM::class,
    {
        ActivityViewModelStoreProducer(this).invoke()
    },
    {
        ActivityViewModelExtrasProducer(extrasProducer, this).invoke()
    },
    factoryProducer ?: {
        ActivityViewModelFactoryProducer(this).invoke()
    }
)

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
