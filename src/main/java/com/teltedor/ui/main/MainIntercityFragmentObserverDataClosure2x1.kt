/*
 * Handles a successful fence-list result on the intercity screen by hiding the operation hint,
 * storing the list on the fragment, and then requesting hot routes near the user's current
 * location.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.app.appViewModel
import com.teltedor.databinding.FragmentMainIntercityBinding
import com.teltedor.ext.sendEvent
import com.teltedor.model.FenceInfo

internal class MainIntercityFragmentObserverDataClosure2x1(private val fragment: MainIntercityFragment) : Function1<List<FenceInfo>?, Unit> {
    override fun invoke(list: List<FenceInfo>?) {
        (fragment.binding as FragmentMainIntercityBinding).tvOperation.visibility = View.GONE
        // Posts the isOperation event with false, matching the hidden hint.
        sendEvent("isOperation",false)
        fragment.startFence = list
        // When no location is known, both coordinates reach intercityHotRoutes as null.
        fragment.viewModel.intercityHotRoutes(appViewModel.myLocation?.latitude, appViewModel.myLocation?.longitude)
    }
}
