/*
 * Acts as an animation listener for a moving-point overlay and tears the overlay down when the
 * animation ends. Starting the animation does nothing.
 */
package com.quabenix.map.manager

import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import java.util.concurrent.atomic.AtomicReference

class MapManagerRemoveSmoothMarkerClosure1x1 internal constructor(
    private val listener: AtomicReference<Animation.AnimationListener?>,
    private val smoothMarker: MovingPointOverlay,
    private val manager: MapManager,
    private val id: Int
) : Animation.AnimationListener {
    override fun onAnimationStart() {}

    override fun onAnimationEnd() {
        // Clears the shared reference first, then destroys the overlay, then calls remove(id) on
        // the manager's smoothMarkerList.
        listener.set(null)
        smoothMarker.destroy()
        manager.smoothMarkerList.remove(id)
    }
}
