/*
 * Builds a map BitmapDescriptor from the ic_my_point drawable each time it is invoked.
 */
package com.quabenix.map.manager

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.quabenix.map.R

/**
 * 我的预计出发点
 */
internal object MapManagerMyPointDescriptorClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_my_point)
}
