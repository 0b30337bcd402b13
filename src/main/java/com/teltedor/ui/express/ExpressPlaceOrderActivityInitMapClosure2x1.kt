/*
 * Accepts a location callback and ignores it, since the body is empty.
 */
package com.teltedor.ui.express

import android.location.Location

internal object ExpressPlaceOrderActivityInitMapClosure2x1 : (Location) -> Unit {
    override fun invoke(location: Location) {

    }
}
