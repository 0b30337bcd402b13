/*
 * On any AppException, unset the express creator view's city operation flag without reading the
 * error.
 */
package com.teltedor.ui.main

import com.teltedor.common.network.AppException

class ExpressFragmentErrorObserver(private val fragment: ExpressFragment):(AppException)->Unit{
    override fun invoke(p1: AppException) {
        fragment.binding.viewExpressCreator.isCityOperation(false)
    }
}
