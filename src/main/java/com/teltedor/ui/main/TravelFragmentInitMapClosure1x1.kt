/*
 * Camera-change listener that takes the position and finish flag but does nothing with them.
 */
package com.teltedor.ui.main

import com.amap.api.maps.model.CameraPosition

internal object TravelFragmentInitMapClosure1x1 : (CameraPosition, Boolean) -> Unit {
    // 地图视角变化时不做处理
    override fun invoke(position: CameraPosition, isFinish: Boolean) {
    }
}
