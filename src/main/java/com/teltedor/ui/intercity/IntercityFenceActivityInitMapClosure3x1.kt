package com.teltedor.ui.intercity

import android.location.Location

/**
 * Stateless no-op location callback, so one shared instance serves every caller.
 */
internal object IntercityFenceActivityInitMapClosure3x1 : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        // just throw away the location
    }
}
