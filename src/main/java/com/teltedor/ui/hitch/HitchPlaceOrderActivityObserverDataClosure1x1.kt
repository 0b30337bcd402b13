/*
 * Receives the remark list, creates the remark dialog from it if none exists yet, and registers a
 * positive-button handler that writes the chosen text into params.remark and the tvRemarks label.
 */
package com.teltedor.ui.hitch

import com.teltedor.R
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.model.domain.Remarks
import com.teltedor.ui.dialog.HitchRemarkDialog
import org.jetbrains.anko.setTextColorResource

internal class HitchPlaceOrderActivityObserverDataClosure1x1(private val activity: HitchPlaceOrderActivity) :
    Function1<List<Remarks>?, Unit> {
    override fun invoke(t: List<Remarks>?) {
        // Later lists do not rebuild an existing dialog, so the dialog keeps the list it was first
        // created with.
        if (activity.remarkDialog == null) {
            activity.remarkDialog = HitchRemarkDialog.newInstance(t)
        }
        // The handler is registered again on every call, including when the dialog already
        // existed.
        activity.remarkDialog?.onPositive { s ->
            println("选择备注：${s}")
            activity.binding.tvRemarks.setTextColorResource(R.color.textBlack)
            // Null or empty text resets the remark to an empty string and restores the 备注 label.
            if (s.isNotNullAndEmpty()) {
                activity.params.remark = s
                activity.binding.tvRemarks.text = "已备注"
            } else {
                activity.params.remark = ""
                activity.binding.tvRemarks.text = "备注"
            }
        }
    }

}
