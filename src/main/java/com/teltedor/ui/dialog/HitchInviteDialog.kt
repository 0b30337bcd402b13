/*
 * Centred dialog, 300dp wide, created with an orderId argument. The close button dismisses it, and
 * the see button runs the onPositive callback without dismissing.
 */
package com.teltedor.ui.dialog

import android.view.Gravity

import androidx.core.os.bundleOf

import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogHitchInviteBinding

import org.jetbrains.anko.dip

class HitchInviteDialog : BaseDialogFragment<DialogHitchInviteBinding>() {


    private var onPositive: (() -> Unit)? = null

    /**
     * Returns this dialog for chaining after newInstance. If no callback is set, the see button
     * does nothing.
     */
    fun onPositive(action: () -> Unit): HitchInviteDialog {
        this.onPositive = action
        return this
    }
    override fun initialize() {

        requireArguments().getString("orderId", null)

        binding.btnClose.notFastClick {
            dismiss()
        }

        binding.btnSee.notFastClick {
            onPositive?.invoke()
        }
    }




    /**
     * dip converts 300 density-independent pixels to pixels for the current screen.
     */
    override fun dialogWidth() = requireActivity().dip(300)
    override fun gravity() = Gravity.CENTER

    companion object {

        fun newInstance(orderId: String?): HitchInviteDialog {
            val fragment = HitchInviteDialog()
            fragment.arguments = bundleOf(
                "orderId" to orderId
            )
            return fragment
        }

    }
}
