/*
 * Wraps optional start and finish lambdas as an AMap camera listener. onStart fires on the first
 * onCameraChange of a move, and onFinish fires when the move ends.
 */
package com.quabenix.map.manager

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

/**
 * # 开始改变或改变结束的回调（默认lambda方式）
 * @property onFinish ((CameraPosition) -> Unit)?
 * @property onStart ((CameraPosition) -> Unit)?
 * @property isStart Boolean
 */
class MapManagerEnableCameraChangeClosure internal constructor(
    private val onFinish: ((CameraPosition) -> Unit)?,
    private val onStart: ((CameraPosition) -> Unit)?
) : AMap.OnCameraChangeListener {

    /**
     * Gates onStart so it fires once per move until the next finish resets the flag.
     */
    private var isStart: Boolean = true

    override fun onCameraChangeFinish(position: CameraPosition?) {
        if (!isStart) isStart = true
        position?.let { onFinish?.invoke(it) }
    }

    override fun onCameraChange(position: CameraPosition?) {
        if (isStart) {
            isStart = false
            position?.let { onStart?.invoke(it) }
        }
    }
}
