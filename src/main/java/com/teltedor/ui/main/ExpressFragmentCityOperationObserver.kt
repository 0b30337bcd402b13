/*
 * On any value, which is ignored, the express creator view is marked as in city operation.
 */
package com.teltedor.ui.main

class ExpressFragmentCityOperationObserver(private val fragment: ExpressFragment):(Any?)->Unit{
    override fun invoke(p1: Any?) {
        fragment.binding.viewExpressCreator.isCityOperation(true)
    }
}
