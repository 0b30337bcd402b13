/*
 * Opens IntercityTravelActivity with the given id as the orderId extra, then applies the
 * left-slide enter and exit animations.
 */
package com.teltedor.ui.intercity

import com.teltedor.R
import org.jetbrains.anko.startActivity

internal class GoodsOrderActivityObserverDataClosure4x1(private val activity: GoodsOrderActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.startActivity<IntercityTravelActivity>("orderId" to it)
        activity.overridePendingTransition(
        R.anim.slide_in_left,
        R.anim.slide_out_left
        )
    }
}
