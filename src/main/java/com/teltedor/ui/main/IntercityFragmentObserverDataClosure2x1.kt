/*
 * Keeps the received fence list on the fragment as a mutable copy, or null, then asks the view
 * model for hot routes at the current location.
 */
package com.teltedor.ui.main

import com.teltedor.app.appViewModel
import com.teltedor.model.FenceInfo

internal class IntercityFragmentObserverDataClosure2x1(private val fragment: IntercityFragment) : (List<FenceInfo>?) -> Unit {
    override fun invoke(list: List<FenceInfo>?){
        fragment.startFence = list?.toMutableList()
        // Latitude and longitude are null when no location is known.
        fragment.viewModel.intercityHotRoutes(
            appViewModel.myLocation?.latitude,
            appViewModel.myLocation?.longitude
        )
    }
}
