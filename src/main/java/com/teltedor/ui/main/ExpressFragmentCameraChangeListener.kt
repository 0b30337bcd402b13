/*
 * Handles a finished map camera change on ExpressFragment, skipping a target equal to the one
 * cached in the shared reference, and when p2 is true and camera moves are enabled, queries
 * location info for the new target.
 */
package com.teltedor.ui.main

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.quabenix.map.toPoint
import kotlin.jvm.internal.Ref

class ExpressFragmentCameraChangeListener(private val cacheLatLng: Ref.ObjectRef<LatLng?>, private val fragment: ExpressFragment):(CameraPosition,Boolean)->Unit{
    override fun invoke(p1: CameraPosition, p2: Boolean) {
        if (cacheLatLng.element == p1.target){
            return
        }
        fragment.rankerOverlay.onCameraChangeFinish(p1)
        if (p2){
            // Returning here also skips caching the target, so the same target is handled again
            // next time.
            if (!fragment.isCameraMoveEnable){
                return
            }
            if (p1.target != null){
                fragment.mapViewModel.queryLocationInfo(p1.target.toPoint()).observe(fragment, ExpressFragmentCameraPoiObserver(fragment))
            }
        }
        cacheLatLng.element = p1.target
    }
}
