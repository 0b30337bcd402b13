/*
 * Error callback for the transfer screen that ignores the exception and shows the operation hint
 * whatever the permission state.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.common.network.AppException
import com.teltedor.databinding.FragmentMainTransferBinding
import com.teltedor.ext.sendEvent

internal class MainTransferFragmentObserverDataClosure3x2(private val fragment: MainTransferFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        (fragment.binding as FragmentMainTransferBinding).tvOperation.visibility = View.VISIBLE
        // The event carries true here, while the success callback sends false together with hiding
        // the hint.
        sendEvent("isOperation",true)
    }
}
