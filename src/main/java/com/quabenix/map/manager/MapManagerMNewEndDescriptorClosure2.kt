/*
 * Builds a map BitmapDescriptor from the ic_end_new drawable each time it is invoked.
 */
package com.quabenix.map.manager

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.quabenix.map.R

internal object MapManagerMNewEndDescriptorClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_new)
}
