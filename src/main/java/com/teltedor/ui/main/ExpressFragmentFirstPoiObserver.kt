/*
 * Moves the fragment to the first found point, then clears the shared flag so later fixes start no
 * query.
 */
package com.teltedor.ui.main

import com.teltedor.model.domain.PoiInfo
import kotlin.jvm.internal.Ref

/**
 * 功能:第一次定位观察
 **/
class ExpressFragmentFirstPoiObserver(private val fragment: ExpressFragment,private val isFirst: Ref.BooleanRef):(PoiInfo)->Unit{
    override fun invoke(p1: PoiInfo) {
        fragment.moveToSpecificPoint(p1)
        isFirst.element = false
    }
}
