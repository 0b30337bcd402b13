/*
 * Shows rlOrder only for true. Null and false both set it to GONE.
 */
package com.teltedor.ui.main

import android.view.View

internal class TravelFragmentObserverDataClosure2x1(private val fragment: TravelFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        fragment.binding.rlOrder.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
