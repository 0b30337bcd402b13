/*
 * Shows the error message of a failed request as a short toast on the host activity, and leaves
 * the screen open.
 */
package com.teltedor.ui.hitch

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class HitchInviteActivityObserverDataClosure1x2(private val host: HitchInviteActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Toast.makeText(host, it.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
