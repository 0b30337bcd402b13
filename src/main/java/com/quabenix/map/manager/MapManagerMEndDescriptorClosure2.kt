/*
 * Builds a map BitmapDescriptor from the ic_end_point drawable each time it is invoked.
 */
package com.quabenix.map.manager

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.quabenix.map.R

/**
 * 预计到达点
 */
internal object MapManagerMEndDescriptorClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point)
}
