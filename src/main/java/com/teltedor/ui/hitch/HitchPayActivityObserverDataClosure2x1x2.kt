/*
 * A click handler that shows a HitchNoOrderCancelDialog and, once the user confirms, asks the view
 * model to cancel the order. It then observes the cancel result on the activity's lifecycle and,
 * when parseState takes the success path, returns to MainActivity.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.base.finishToActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.network.state.ResultState
import com.teltedor.model.OrderCancel
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.dialog.HitchNoOrderCancelDialog

class HitchPayActivityObserverDataClosure2x1x2 constructor(
    private val activity: HitchPayActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        HitchNoOrderCancelDialog.newInstance(true)
            .onPositive {
                activity.viewModel.hitchCancelOrder(OrderCancel(activity.orderId))
                // The observer is attached only after the user confirms, and state!! throws if the
                // cancel LiveData emits null.
                activity.viewModel.hitchCancelOrderInfo.observe(activity, HitchPayActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<String>? ->
                    parseState(activity, state!!, {
                        finishToActivity(MainActivity::class.java)
                    })
                })
            }
            .show(activity.supportFragmentManager)
    }
}
