/*
 * Shared no-op location callback that ignores every location.
 */
package com.quabenix.map.manager

import android.location.Location

/**
 * # 空的定位变化回调
 */
internal object MapManagerEnableMyLocationClosure : (Location) -> Unit {
    override fun invoke(location: Location) {}
}
