/*
 * Moves the map to the POI found after a later camera move.
 */
package com.teltedor.ui.main

import com.teltedor.model.domain.PoiInfo

/**
 *  后续移动回调
 */
internal class PoiMoveCallback(
    private val fragment: HitchFragment
) : (PoiInfo?) -> Unit {
    override fun invoke(poiInfo: PoiInfo?) {
        fragment.moveToSpecificPoint(poiInfo)
    }
}
