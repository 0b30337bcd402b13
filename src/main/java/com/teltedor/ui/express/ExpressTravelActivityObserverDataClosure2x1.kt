/*
 * Handles a nullable success flag by reloading the activity's order detail or showing a short
 * toast.
 */
package com.teltedor.ui.express

import android.widget.Toast

class ExpressTravelActivityObserverDataClosure2x1(private val activity: ExpressTravelActivity) : (Boolean?) -> Unit {
    override fun invoke(success: Boolean?) {
        // Null goes to the else branch, just like false.
        if (success == true) {
            activity.viewModel.expressOrderDetail(activity.orderId)
        } else {
            Toast.makeText(activity, "支付失败，请联系管理员", Toast.LENGTH_SHORT).show()
        }
    }
}
