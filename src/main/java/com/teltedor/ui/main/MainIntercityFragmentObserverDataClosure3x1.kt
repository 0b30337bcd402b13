/*
 * Hands at most the first three hot routes to the fragment's adapter setup.
 */
package com.teltedor.ui.main

import com.teltedor.model.HotFenceInfo

internal class MainIntercityFragmentObserverDataClosure3x1(private val fragment: MainIntercityFragment) : Function1<List<HotFenceInfo>?, Unit> {
    override fun invoke(list: List<HotFenceInfo>?) {
        // A null list stays null rather than becoming empty, and a list shorter than three is
        // passed whole.
        fragment.hotRouteAdapter(list?.take(3)?.toMutableList())
    }
}
