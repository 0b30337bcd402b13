package com.teltedor.common.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), LifecycleObserver {

    fun setLifecycle(viewModelLifecycle: Lifecycle) {
        // The lifecycle holds this view model as an observer until onVMDestroy removes it on
        // ON_DESTROY.
        viewModelLifecycle.addObserver(this)
    }

    // Stops observing the lifecycle when it is destroyed; the framework clears the view model
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onVMDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

}
