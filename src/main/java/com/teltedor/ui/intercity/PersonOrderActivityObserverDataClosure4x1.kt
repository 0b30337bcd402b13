/*
 * Success callback that opens IntercityTravelActivity with the received id as the orderId extra,
 * then plays a left slide transition.
 */
package com.teltedor.ui.intercity

import com.teltedor.R
import org.jetbrains.anko.startActivity

internal class PersonOrderActivityObserverDataClosure4x1(private val activity: PersonOrderActivity) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        activity.startActivity<IntercityTravelActivity>("orderId" to p1)
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

}
