package com.teltedor.ui.express

import android.location.Location

/**
 * Holds no state, so one shared instance serves every caller.
 */
object ExpressTravelActivityInitMapClosure1x1 : (Location) -> Unit {
    // Location updates are intentionally ignored.
    override fun invoke(it: Location) {
    }
}
