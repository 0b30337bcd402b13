/*
 * Builds a general alert dialog whose title, message, button texts and colors come from public
 * fields. The fields must be set before the dialog is shown, because initialize reads them once to
 * fill the views. Each text view is hidden when its text is null or empty. Button taps go to
 * actions attached through the chainable onConfirm and onCancel setters.
 */
package com.teltedor.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogAlertBinding
import org.jetbrains.anko.dip

/**
 * Text is assigned straight from the fields, so lint's warning about setting text without
 * resources is suppressed.
 */
@SuppressLint("SetTextI18n")
class AlertBuilderDialog : BaseDialogFragment<DialogAlertBinding>() {
    companion object {
        fun newInstance() = AlertBuilderDialog()
    }

    var title: String? = null
    var message: String? = null
    var confirmText: String? = null
    /**
     * The two color fields hold defaults, blue for confirm and gray for cancel, used unless a
     * caller replaces them before showing.
     */
    var confirmBtnColor: Int = Color.parseColor("#0277F1")
    var cancelBtnColor: Int = Color.parseColor("#666666")
    var cancelText: String? = null
    private var onConfirm: ((AlertBuilderDialog) -> Unit?)? = null
    private var onCancel: ((AlertBuilderDialog) -> Unit?)? = null

    override fun gravity() = Gravity.CENTER

    override fun initialize() {
        // For example, a null or empty title hides the title view, so a message-only alert shows
        // no blank title space.
        binding.dialogTitle.visibility = if (title.isNotNullAndEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.dialogTitle.text = title

        binding.dialogMessage.visibility = if (message.isNotNullAndEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.dialogMessage.text = message
        binding.dialogConfirm.setTextColor(confirmBtnColor)
        binding.dialogCancel.setTextColor(cancelBtnColor)
        // If both confirmText and cancelText are left null, both buttons are hidden and the alert
        // has no button at all.
        binding.dialogConfirm.visibility = if (confirmText.isNotNullAndEmpty()) {
            View.VISIBLE
        } else View.GONE
        binding.dialogConfirm.text = confirmText
        binding.dialogCancel.visibility = if (cancelText.isNotNullAndEmpty()) {
            View.VISIBLE
        } else View.GONE
        binding.dialogCancel.text = cancelText
        // Neither button dismisses by itself; an action must call dismiss on the dialog it
        // receives, and a button with no action does nothing.
        binding.dialogConfirm.notFastClick { onConfirm?.invoke(this) }
        binding.dialogCancel.notFastClick { onCancel?.invoke(this) }

    }

    /**
     * Uses the fragment's context when it is attached and falls back to the activity, giving a
     * width of 320 dp in pixels.
     */
    override fun dialogWidth() = context?.dip(320) ?: requireActivity().dip(320)

    /**
     * Returns this, so a caller can chain calls such as newInstance().onCancel { it.dismiss() }.
     */
    fun onCancel(action: ((AlertBuilderDialog) -> Unit)? = null): AlertBuilderDialog {
        onCancel = action
        return this
    }

    fun onConfirm(action: ((AlertBuilderDialog) -> Unit)? = null): AlertBuilderDialog {
        onConfirm = action
        return this
    }


}
