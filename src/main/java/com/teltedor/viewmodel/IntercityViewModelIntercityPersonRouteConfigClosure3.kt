/*
 * Shows a route-config failure to the user as a short toast on the application instance.
 */
package com.teltedor.viewmodel

import android.widget.Toast
import com.teltedor.app.PassengerApp
import com.teltedor.common.network.AppException

internal object IntercityViewModelIntercityPersonRouteConfigClosure3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(
            PassengerApp.instance,
            it.message ?: "路线配置信息获取失败",
            Toast.LENGTH_SHORT
        ).show()
    }
}
