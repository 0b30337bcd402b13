/*
 * Error callback for an intercity fragment request; the exception itself is never read, and the
 * only effect is toggling the operation hint and posting an isOperation event.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.common.network.AppException
import com.teltedor.databinding.FragmentMainIntercityBinding
import com.teltedor.ext.sendEvent
import com.quabenix.map.manager.isOpenedLocationPermissions

internal class MainIntercityFragmentObserverDataClosure2x2(private val fragment: MainIntercityFragment) : Function1<AppException, Unit> {
    /**
     * Without permission nothing happens, so the hint keeps whatever visibility it already had.
     */
    override fun invoke(it: AppException) {
// The operation hint is only shown when location permission is granted
if (isOpenedLocationPermissions(fragment.requireContext()))
{
    (fragment.binding as FragmentMainIntercityBinding).tvOperation.visibility = View.VISIBLE
    sendEvent("isOperation",false)
}
    }
}
