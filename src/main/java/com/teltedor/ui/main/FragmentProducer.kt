/*
 * Builds a lazy view model whose store, extras and default factory all come from one owner, by
 * default the fragment itself. The owner producer is wrapped in one shared lazy, so it runs at
 * most once. All three producers therefore see the same owner.
 */
package com.teltedor.ui.main

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = {
        FragmentProducer(this).invoke()
    },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> Factory)? = null
): Lazy<VM> {
    // 三个生产者共享同一个owner
    val owner = lazy { OwnerProducer(ownerProducer).invoke() }
    return createViewModelLazy(
        VM::class,
        { OwnerStoreProducer(owner).invoke() },
        { OwnerExtrasProducer(extrasProducer, owner).invoke() },
        factoryProducer ?: {
            // Used only when no factory producer is passed; it falls back to the fragment's own
            // factory if the owner has no default.
            OwnerFactoryProducer(
                this,
                owner
            ).invoke()
        }
    )
}

/**
 * Default owner producer: returns the fragment it was built with.
 */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
