/*
 * Moves the fragment to the received PoiInfo, passing true as the second argument.
 */
package com.teltedor.ui.main

import com.teltedor.model.domain.PoiInfo

class ExpressFragmentInitializePoiObserver(private val fragment: ExpressFragment):(PoiInfo)->Unit{
    override fun invoke(p1: PoiInfo) {
        fragment.moveToSpecificPoint(p1,true)
    }
}
