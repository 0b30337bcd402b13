/*
 * Callback for a Location that ignores its argument and does nothing.
 */
package com.teltedor.ui.hitch

import android.location.Location

internal object HitchPlaceOrderActivityInitMapClosure2x1: Function1<Location, Unit> {
    override fun invoke(it: Location) {
        //定位已完成
    }

}
