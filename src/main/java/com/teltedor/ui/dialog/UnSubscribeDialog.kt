/*
 * Shows a centered, fixed-width confirmation dialog whose confirm button runs a caller-registered
 * callback and then closes, while the other button only closes.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import android.widget.Toast
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.databinding.DialogUnsubscribeBinding
import com.teltedor.network.APP_SERVICE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class UnSubscribeDialog : BaseDialogFragment<DialogUnsubscribeBinding>() {

    override fun initialize() {
        binding.btnDis.onClick {
            dismiss()
        }

        // The callback runs before dismiss; with none registered, confirm only closes.
        binding.btnConfirm.onClick {
            onPositive?.invoke()
            dismiss()
        }
    }

    /**
     * 280 dp converted to pixels for the screen density, e.g. 560 px at density 2.
     */
    override fun dialogWidth() = requireActivity().dip(280)

    private suspend fun logoutDriver() {
        val response = withContext(Dispatchers.IO) { APP_SERVICE.logoutUser() }
        if (response.isSuccess()) {
            onPositive?.invoke()
            dismiss()
        } else {
            response.msg?.let {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }


    override fun gravity() = Gravity.CENTER

    private var onPositive: (() -> Unit)? = null

    /**
     * Returns this for chaining after newInstance(); a later call replaces the earlier callback.
     */
    fun onPositive(action: () -> Unit): UnSubscribeDialog {
        onPositive = action
        return this
    }

    companion object {

        fun newInstance() = UnSubscribeDialog()
    }
}
