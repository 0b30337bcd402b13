/*
 * Saves the PoiInfo as myLocationPoiInfo, then moves to it; a null is stored before !! throws.
 */
package com.teltedor.ui.intercity

import com.teltedor.model.domain.PoiInfo

internal class IntercityFenceActivityInitializeClosure1x1(
    private val activity: IntercityFenceActivity
) : Function1<PoiInfo?, Unit> {
    override fun invoke(info: PoiInfo?) {
        activity.myLocationPoiInfo = info
        activity.moveToSpecificPoint(info!!)
    }
}
