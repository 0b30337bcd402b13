/*
 * Shows the AppException's errorMsg as a short toast over the given SettingsActivity whenever this
 * callback is invoked.
 */
package com.teltedor.ui.setting

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class SettingsActivityObserverDataClosure2x2(private val activity: SettingsActivity) :
    (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        val toast = Toast.makeText(activity, exception.errorMsg, Toast.LENGTH_SHORT)
        toast.show()
    }
}
