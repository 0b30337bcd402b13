/*
 * Reports a failed request to the user by showing its error message as a short toast over the
 * share activity.
 */
package com.teltedor.ui.welfare

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class AllPeopleShareActivityObserverDataClosure2x2(
    private val activity: AllPeopleShareActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Toast.makeText(activity, it.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
