package com.teltedor.base

import androidx.viewbinding.ViewBinding
import com.teltedor.common.base.fragment.BaseVMFragment
import com.teltedor.common.base.viewmodel.BaseViewModel

/**
 * Description: AppFragment模板 VB + VM
 */
abstract class AppFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

}
