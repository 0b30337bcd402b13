/*
 * Click handler for the coupon dialog that only dismisses it when logged in. Otherwise it opens
 * LoginActivity through the application instance before dismissing.
 */
package com.teltedor.ui.activity

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.teltedor.app.PassengerApp
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.ui.dialog.ActiveCouponsDialog
import com.teltedor.ui.login.LoginActivity
import com.teltedor.utils.Caches
import org.jetbrains.anko.intentFor

object MainActivityObserverDataClosure4x1x1: (ActiveCouponsDialog)->Unit{
    override fun invoke(dialog: ActiveCouponsDialog) {
        if (Caches.accessToken.isNotNullAndEmpty()) dialog.dismiss()else{
            PassengerApp.getInstance().startActivity(PassengerApp.getInstance().intentFor<LoginActivity>().apply {
                // The flag is needed because the start call goes through the application context
                // rather than an activity.
                addFlags(FLAG_ACTIVITY_NEW_TASK)
            })

            dialog.dismiss()
        }
    }
}
