/*
 * Opens HitchWaitAnswerActivity with the received string as the "orderId" extra, then applies a
 * slide-left transition.
 */
package com.teltedor.ui.hitch

import com.teltedor.R
import org.jetbrains.anko.startActivity

internal class HitchPlaceOrderActivityObserverDataClosure3x1(private val activity: HitchPlaceOrderActivity) :
    Function1<String?, Unit> {
    override fun invoke(t: String?) {
        activity.startActivity<HitchWaitAnswerActivity>("orderId" to t)
        // Called right after startActivity so the transition applies to this launch.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

}
