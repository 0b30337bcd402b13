/*
 * Handles the map camera coming to rest. When the target differs from the cached one, it updates
 * the overlay. If the move counts as a move and camera-driven search is enabled, it also queries
 * the POI at the new target and moves the map there. The shared Ref keeps repeated idle events at
 * one spot from doing anything.
 */
package com.teltedor.ui.main

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.quabenix.map.toPoint
import kotlin.jvm.internal.Ref

/**
 *  地图移动结束处理
 */
internal class CameraIdleHandler(
    private val cacheLatLng: Ref.ObjectRef<LatLng>,
    private val fragment: HitchFragment
) : (CameraPosition, Boolean) -> Unit {
    override fun invoke(position: CameraPosition, hasMoved: Boolean) {
        if (cacheLatLng.element != position.target) {
            fragment.rankerOverlay.onCameraChangeFinish(position)
            if (hasMoved) {
                // Returning here also skips the cache update below, so the same target is handled
                // again on the next idle event.
                if (!fragment.isCameraMoveEnable) return
                position.target?.let { target ->
                    fragment.mapViewModel.queryPoiSearch(target.toPoint())
                        .observe(fragment, ObserverFunctionAdapter(PoiMoveCallback(fragment)))
                }
            }
            cacheLatLng.element = position.target
        }
    }
}
