/*
 * Moves the map to the given POI; a null result is passed on unchanged.
 */
package com.teltedor.ui.main

import com.teltedor.model.domain.PoiInfo

/**
 *  移动到指定地点（与PoiMoveCallback相同）
 */
internal class InitPoiMoveCallback(
    private val fragment: HitchFragment
) : (PoiInfo?) -> Unit {
    override fun invoke(poiInfo: PoiInfo?) {
        fragment.moveToSpecificPoint(poiInfo)
    }
}
