/*
 * Shows a centered 300dp prompt. Go opens the system location settings and closes the dialog. The
 * return icon only closes it.
 */
package com.teltedor.ui.dialog

import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogLocationBinding
import org.jetbrains.anko.support.v4.dip

class LocationDialog : BaseDialogFragment<DialogLocationBinding>() {

    companion object {
        fun newInstance(): LocationDialog {
            return LocationDialog()
        }
    }

    override fun initialize() {
        binding.btGo.notFastClick {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            // Dismissed after starting settings, so it is gone when the user comes back.
            dismiss()
        }


        binding.ivReturn.notFastClick {
            dismiss()
        }
    }

    override fun dialogWidth() = dip(300)

    override fun gravity() = Gravity.CENTER
}
