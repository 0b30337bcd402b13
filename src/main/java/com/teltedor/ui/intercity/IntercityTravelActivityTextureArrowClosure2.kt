/*
 * Builds a BitmapDescriptor from the arrow route-texture drawable each time it is invoked, for use
 * as a polyline texture.
 */
package com.teltedor.ui.intercity

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.teltedor.R

internal object IntercityTravelActivityTextureArrowClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_4_arrow)
}
