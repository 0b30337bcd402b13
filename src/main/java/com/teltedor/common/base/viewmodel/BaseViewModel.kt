package com.teltedor.common.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), LifecycleObserver {

    fun setLifecycle(viewModelLifecycle: Lifecycle) {
        viewModelLifecycle.addObserver(this)
    }

    // Clears the view model when the observed lifecycle is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onVMDestroy() {
        onCleared()
    }

}
