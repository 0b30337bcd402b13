/*
 * Listens to AMap camera moves and turns the repeated onCameraChange calls into one start callback
 * and one finish callback per move. Both callbacks receive options.isFromUser. The isStart flag
 * pairs each start with a finish.
 */
package com.quabenix.map.manager

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

/**
 * # options方式的AMap摄像机变化监听器
 * @property options MapManager.Options
 * @property isStart Boolean 是否已开始改变（为保证开始和结束成对，用于开始的逻辑锁）
 */
class MapManagerApplyOptionsClosure4 internal constructor(
    private val options: MapManager.Options
) : AMap.OnCameraChangeListener {

    /**
     * True means the next onCameraChange opens a new move; finish resets it to true.
     */
    private var isStart: Boolean = true

    override fun onCameraChangeFinish(position: CameraPosition?) {
        if (!isStart) isStart = true
        position?.let { options.onCameraChangeFinish?.invoke(it, options.isFromUser) }
        // Cleared after every finish, so the flag applies only to the move that has just ended.
        options.isFromUser = false
    }

    override fun onCameraChange(position: CameraPosition?) {
        if (isStart) {
            isStart = false
            position?.let { options.onCameraChangeStart?.invoke(it, options.isFromUser) }
        }
    }
}
