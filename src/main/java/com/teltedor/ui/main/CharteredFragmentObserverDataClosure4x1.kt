/*
 * Function object that hands each emitted list of charter items to the fragment's current adapter
 * for display.
 */
package com.teltedor.ui.main

import com.teltedor.model.CharterHomeList
import com.teltedor.ui.adapter.CharterProductAdapter

import java.util.ArrayList

internal class CharteredFragmentObserverDataClosure4x1(private val fragment: CharteredFragment) : (ArrayList<CharterHomeList>) -> Unit {

    override fun invoke(list: ArrayList<CharterHomeList>) {
        val adapter: CharterProductAdapter? = fragment.adapter
        // Nothing happens while the fragment has no adapter yet.
        adapter?.setList(list)
    }

}
