/*
 * Click handler that takes an order wrapper and the trip screen. When the order status is 100 it
 * shows the marker overview; otherwise it moves the map to the stored user location.
 */
package com.teltedor.ui.intercity

import android.view.View
import com.teltedor.app.appViewModel
import com.teltedor.model.OrderInfoWrap

class IntercityTravelActivityObserverDataClosure1x1x1(private val info: OrderInfoWrap?, private val activity: IntercityTravelActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (info?.order?.orderStatus == 100) {
            activity.mapManager.overviewMarker()
        } else {
            activity.mapManager.moveToPoint(appViewModel.myLocationLatLng)
        }
    }
}
