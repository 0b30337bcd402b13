/*
 * Handles a payment result: true reloads the order detail by the activity's orderId so the screen
 * refreshes; false or null shows a payment-failure toast.
 */
package com.teltedor.ui.intercity

import android.widget.Toast

internal class IntercityTravelActivityObserverDataClosure2x1(
    private val activity: IntercityTravelActivity
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            //刷新数据
            activity.viewModel.intercityOrderDetail(activity.orderId)
        } else {
            Toast.makeText(activity, "支付失败，请联系管理员", Toast.LENGTH_SHORT).show()
        }
    }
}
