/*
 * Shows a bottom sheet with one intercity order's route, time, trip type and remark. The OrderInfo
 * travels through the arguments under "params", and initialize fills TextViews looked up by id.
 * The time line joins the start time as month and day with the end time as hour. Order type 1 adds
 * the passenger count and the carpool label, and type 2 adds the charter label. The remark row is
 * hidden when there is no remark.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogIntercityDetailsBinding
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.model.OrderInfo
import org.jetbrains.anko.support.v4.find

class IntercityDetailsDialog : BaseDialogFragment<DialogIntercityDetailsBinding>() {
    private var onPositive: ((String) -> Unit)? = null

    companion object {
        fun newInstance(params: OrderInfo?): IntercityDetailsDialog {
            val dialog = IntercityDetailsDialog()
            dialog.arguments = bundleOf("params" to params)
            return dialog
        }
    }

    override fun initialize() {
        // May be null, in which case the location texts are null and both times format 0L.
        val orderInfo = requireArguments().getParcelable<OrderInfo>("params")

        find<TextView>(R.id.order_start).text = orderInfo?.startLocation
        find<TextView>(R.id.order_end).text = orderInfo?.endLocation

        // This plain time line stays for a null order or any type other than 1 or 2.
        find<TextView>(R.id.order_time).text =
            "${(orderInfo?.startPretime ?: 0L).stampToMonthDay()} - ${(orderInfo?.endPretime ?: 0L).stampToHour()}"

        // Example: type 1 with passengerNum 3 gives the time range, two spaces, then "3人，城际拼车".
        if (orderInfo != null && orderInfo.orderType == 1) {
            find<TextView>(R.id.order_time).text =
                "${(orderInfo?.startPretime ?: 0L).stampToMonthDay()} - ${(orderInfo?.endPretime ?: 0L).stampToHour()}${"  "}${orderInfo?.passengerNum}${"人，城际拼车"}"
        } else if (orderInfo?.orderType == 2) {
            find<TextView>(R.id.order_time).text =
                "${(orderInfo?.startPretime ?: 0L).stampToMonthDay()} - ${(orderInfo?.endPretime ?: 0L).stampToHour()}${"  城际包车"}"
        }

        // isNullOrEmpty is also true for a null order, so the row is hidden then too.
        if (orderInfo?.remark.isNullOrEmpty()) {
            find<TextView>(R.id.order_remark).visibility = View.GONE
        } else {
            // Visibility is set on both branches, so the row state always follows the current
            // remark.
            find<TextView>(R.id.order_remark).visibility = View.VISIBLE
            find<TextView>(R.id.order_remark).text = "备注:${orderInfo?.remark}"
        }

        binding.btnClose.notFastClick {
            dismiss()
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Returns this for chaining after newInstance.
     */
    fun onPositive(action: (String) -> Unit): IntercityDetailsDialog {
        onPositive = action
        return this
    }
}
