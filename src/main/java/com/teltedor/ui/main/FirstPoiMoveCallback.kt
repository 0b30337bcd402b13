/*
 * Moves the map to the first located POI, which may be null, then clears the shared flag so later
 * fixes are ignored.
 */
package com.teltedor.ui.main

import com.teltedor.model.domain.PoiInfo
import kotlin.jvm.internal.Ref

/**
 *  首次定位后立即移动
 */
internal class FirstPoiMoveCallback(
    private val fragment: HitchFragment,
    private val isFirst: Ref.BooleanRef
) : (PoiInfo?) -> Unit {
    override fun invoke(poiInfo: PoiInfo?) {
        fragment.moveToSpecificPoint(poiInfo)
        isFirst.element = false
    }
}
