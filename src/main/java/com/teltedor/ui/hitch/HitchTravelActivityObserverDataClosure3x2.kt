package com.teltedor.ui.hitch

import com.teltedor.common.ext.callPhone
import com.teltedor.common.network.AppException

// Falls back to the driver's phone when the number request fails.
internal class HitchTravelActivityObserverDataClosure3x2(val activity: HitchTravelActivity): Function1<AppException,Unit>{
    override fun invoke(it: AppException) {
        // Any request error still dials driverPhone from the last loaded order.
        activity.callPhone(activity.driverPhone)
    }
}
