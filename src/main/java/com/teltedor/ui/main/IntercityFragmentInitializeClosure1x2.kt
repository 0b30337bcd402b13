/*
 * Shows or hides the service row, puts the service number in its text, and sets a click, through
 * notFastClick, that calls that number from the fragment's activity.
 */
package com.teltedor.ui.main

import android.view.View
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.notFastClick

internal class IntercityFragmentInitializeClosure1x2(private val fragment: IntercityFragment) : (Boolean, String?) -> Unit {
    override fun invoke(visible: Boolean, service: String?){
        fragment.binding.layoutService.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.binding.tvServicePhone.text = service
        fragment.binding.tvServicePhone.notFastClick {
            fragment.mActivity.callPhone(service)
        }
    }
}
