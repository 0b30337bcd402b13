/*
 * Fills the injectViewModel hook that BaseVBActivity.onCreate calls after binding. It gets the
 * view model from a provider scoped to this activity, takes its class from getGenericClazz with
 * index 1, and hands it the activity lifecycle.
 */
package com.teltedor.common.base.activity

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.teltedor.common.base.getGenericClazz
import com.teltedor.common.base.viewmodel.BaseViewModel

/**
 * Description: Activity VB + VM基类
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVBActivity<VB>() {

    lateinit var viewModel: VM

    fun isVMInitialized(): Boolean {
        return ::viewModel.isInitialized
    }

    override fun injectViewModel() {
        viewModel = ViewModelProvider(this).get(getGenericClazz<VM>(this, 1))
        viewModel.setLifecycle(this.lifecycle)
    }

}
