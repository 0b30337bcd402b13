/*
 * When a request fails, shows the operation notice only if location permissions are granted; the
 * exception is never read.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.common.network.AppException
import com.quabenix.map.manager.isOpenedLocationPermissions

internal class IntercityFragmentObserverDataClosure2x2(private val fragment: IntercityFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
         if (fragment.requireContext().isOpenedLocationPermissions()) {
             fragment.binding.tvOperation.visibility = View.VISIBLE
         }
    }
}
