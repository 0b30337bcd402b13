/*
 * Adds a ViewModel to BaseVBFragment: injectViewModel() obtains it from a ViewModelProvider scoped
 * to this fragment, using the class getGenericClazz returns for index 1, and passes it the
 * fragment lifecycle.
 */
package com.teltedor.common.base.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.teltedor.common.base.getGenericClazz
import com.teltedor.common.base.viewmodel.BaseViewModel

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVBFragment<VB>() {

    lateinit var viewModel: VM

    override fun injectViewModel() {
        val vm = ViewModelProvider(this)[getGenericClazz<VM>(this, 1)]
        viewModel = vm
        vm.setLifecycle(lifecycle)
    }

    fun isVMInitialized(): Boolean {
        return ::viewModel.isInitialized
    }
}
