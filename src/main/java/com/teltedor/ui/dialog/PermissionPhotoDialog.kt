/*
 * Shows a centred dialog asking for photo permission. The OK button runs the callback registered
 * through onPositive and then dismisses, while the No button and the close icon only dismiss.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogPermissionPhotoBinding
import org.jetbrains.anko.dip

class PermissionPhotoDialog : BaseDialogFragment<DialogPermissionPhotoBinding>() {

    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun initialize() {
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnNo.notFastClick {
            dismiss()
        }
        binding.ivNo.notFastClick {
            dismiss()
        }
    }

    /**
     * Converts 350 dp to pixels for this activity's screen density.
     */
    override fun dialogWidth() = requireActivity().dip(350)
    override fun gravity() = Gravity.CENTER


    /**
     * Returns this for chaining. Until this is called, OK only dismisses.
     */
    fun onPositive(action: () -> Unit): PermissionPhotoDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(): PermissionPhotoDialog {
            return PermissionPhotoDialog().apply {
            }
        }
    }
}
