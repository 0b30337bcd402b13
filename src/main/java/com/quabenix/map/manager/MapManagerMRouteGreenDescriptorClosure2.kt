/*
 * Builds a map BitmapDescriptor from the amap_route_color_texture_4_arrow drawable each time it is
 * invoked.
 */
package com.quabenix.map.manager

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.quabenix.map.R

internal object MapManagerMRouteGreenDescriptorClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_4_arrow)
}
