/*
 * Shows a bottom dialog with three radio buttons, preselects one from the isClickable argument,
 * and reports the user's pick as 1, 2 or 3 through onPositive before dismissing.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.databinding.DialogHitchCarpoolBinding
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchCarpoolDialog : BaseDialogFragment<DialogHitchCarpoolBinding>() {

    companion object {
        fun newInstance(isClickable: Int): HitchCarpoolDialog =
            HitchCarpoolDialog().apply {
                arguments = bundleOf("isClickable" to isClickable)
            }

    }

    private var onPositive: ((Int) -> Unit)? = null

    override fun initialize() {
        // Falls back to 1 only when there are no arguments. A bundle without the key gives 0,
        // which falls into the else branch and checks rbThree.
        val clickable = arguments?.getInt("isClickable") ?: 1

        binding.btnClose.onClick {
            dismiss()
        }
        // The preset is applied before the change listener is attached, so it neither calls
        // onPositive nor dismisses. For example, a value of 2 checks rbTwo without any callback.
        when (clickable) {
            1 -> binding.rbOne.isChecked = true
            2 -> binding.rbTwo.isChecked = true
            else -> binding.rbThree.isChecked = true
        }

        binding.rgGroup.onCheckedChange { _, checkedId ->
            when (checkedId) {
                R.id.rb_one -> onPositive?.invoke(1)
                R.id.rb_two -> onPositive?.invoke(2)
                R.id.rb_three -> onPositive?.invoke(3)
            }
            // Any check change closes the dialog, including an id that matches none of the three
            // buttons.
            dismiss()
        }
    }

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation

    override fun gravity(): Int = Gravity.BOTTOM

    fun onPositive(action: (Int) -> Unit): HitchCarpoolDialog {
        onPositive = action
        return this
    }
}
