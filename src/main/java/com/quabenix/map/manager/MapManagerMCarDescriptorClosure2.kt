/*
 * Builds a map BitmapDescriptor from the ic_car_taxi drawable each time it is invoked.
 */
package com.quabenix.map.manager

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.quabenix.map.R

/**
 * # 车
 */
internal object MapManagerMCarDescriptorClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_car_taxi)
}
