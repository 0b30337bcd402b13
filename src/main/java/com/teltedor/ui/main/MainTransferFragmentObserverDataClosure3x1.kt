/*
 * Success callback for the transfer screen; the result value is ignored, and the callback only
 * hides the operation hint and posts the isOperation event with false.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.databinding.FragmentMainTransferBinding
import com.teltedor.ext.sendEvent

internal class MainTransferFragmentObserverDataClosure3x1(private val fragment: MainTransferFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        (fragment.binding as FragmentMainTransferBinding).tvOperation.visibility = View.GONE
        sendEvent("isOperation",false)
    }
}
