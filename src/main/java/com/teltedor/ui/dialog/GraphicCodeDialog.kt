/*
 * Shows a centered dialog bound to DialogGraphicCodeBinding that uses the bottom-dialog animation
 * style, and lets a caller register a String callback.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.databinding.DialogGraphicCodeBinding

class GraphicCodeDialog : BaseDialogFragment<DialogGraphicCodeBinding>() {

    companion object {
        fun newInstance(): GraphicCodeDialog =
            GraphicCodeDialog()
    }

    private var onPositive: ((String) -> Unit)? = null

    override fun gravity(): Int = Gravity.CENTER

    override fun initialize() {

    }

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation

    /**
     * Stores the callback and returns this dialog, so the call can be chained onto newInstance().
     */
    fun onPositive(action: (String) -> Unit): GraphicCodeDialog {
        onPositive = action
        return this
    }
}
