/*
 * Shows a dialog that lists coupons from a ContentParams passed in the fragment arguments.
 * newInstance puts the content in the bundle, and initialize reads it back to set the title, body
 * and button text and to give the coupon list to CouponDialogAdapter. Callers attach the confirm
 * and cancel actions through the chainable setters before the dialog is shown.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogExpressCouponsBinding
import com.teltedor.model.ContentParams
import com.teltedor.model.CouponListInfo
import com.teltedor.ui.adapter.CouponDialogAdapter
import org.jetbrains.anko.dip

class ActiveCouponsDialog : BaseDialogFragment<DialogExpressCouponsBinding>() {
    companion object {
        fun newInstance(content: ContentParams) =
            ActiveCouponsDialog().apply {
                arguments = bundleOf(
                    "content" to content,
                )
            }
    }

    /**
     * A null callback makes that tap do nothing; the Unit? return type lets the callbacks return
     * null.
     */
    private var onConfirm: ((ActiveCouponsDialog) -> Unit?)? = null
    private var onCancel: ((ActiveCouponsDialog) -> Unit?)? = null

    override fun initialize() {
        // The dialog can't be closed by tapping outside it, so only the two buttons end it.
        dialog?.setCanceledOnTouchOutside(false)
        val contents = requireArguments().getParcelable<ContentParams>("content")
        val couponListInfo =  contents?.couponListInfo
        binding.tvTip.text = contents?.tvtitle
        binding.btnClose.text = contents?.tvbutton
        binding.tvContent.text = contents?.tvcontent
        couponListInfo?.toList() as MutableList<CouponListInfo>
        println("ActiveCouponsDialog.initializeshabi")
        val adapter = CouponDialogAdapter(couponListInfo.toMutableList())
        binding.rvCoupons.adapter = adapter
        // Confirm does not dismiss here, so the onConfirm action must dismiss the dialog if it
        // should close. The close icon, by contrast, runs onCancel and then always dismisses.
        binding.btnClose.notFastClick {
             onConfirm?.invoke(this)
        }
        binding.ivClose.notFastClick{
            onCancel?.invoke(this)
            dismiss()
        }
    }

    /**
     * 300 dp converted to pixels for the current screen density.
     */
    override fun dialogWidth() = requireActivity().dip(300)
    override fun gravity() = Gravity.CENTER

    /**
     * Returns the dialog itself, so calls chain, for example newInstance(content).onConfirm {
     * it.dismiss() }.
     */
    fun onConfirm(action: ((ActiveCouponsDialog) -> Unit)? = null): ActiveCouponsDialog {
        onConfirm = action
        return this
    }

    fun onCancel(action: ((ActiveCouponsDialog) -> Unit)? = null): ActiveCouponsDialog {
        onCancel = action
        return this
    }
}
