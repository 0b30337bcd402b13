/*
 * Passes at most the first three hot routes, as a mutable copy, to the fragment's adapter; null
 * stays null.
 */
package com.teltedor.ui.main

import com.teltedor.model.HotFenceInfo

internal class IntercityFragmentObserverDataClosure3x1(private val fragment: IntercityFragment) : (List<HotFenceInfo>?) -> Unit {
    override fun invoke(it: List<HotFenceInfo>?) {
        fragment.hotRouteAdapter(it?.take(3)?.toMutableList())
    }
}
