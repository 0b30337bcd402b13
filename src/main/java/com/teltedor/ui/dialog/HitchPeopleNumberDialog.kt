/*
 * Bottom-aligned dialog that lets the user step a passenger count up or down and hands the final
 * count to a callback. newInstance stores the starting count in the arguments. initialize reads it
 * back into one local var that the add, reduce and pay handlers share. The callback must be set
 * through onPositive before pay is clicked, or the count goes nowhere.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.databinding.DialogHitchNumberOfPeopleBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchPeopleNumberDialog : BaseDialogFragment<DialogHitchNumberOfPeopleBinding>() {
    override fun initialize() {
        binding.apply {
            // A null count from newInstance also falls back to 1, because Bundle.getInt returns
            // its default for a null value.
            var num = arguments?.getInt("passengerNum", 1) ?: 1
            tvNum.text = num.toString()
            btnPay.onClick {
                // Sends whatever num holds when pay is clicked, e.g. 3 after two taps on add from
                // 1.
                onPositive?.invoke(num)
                dismiss()
            }
            // Passenger count stays between 1 and 6
            btnAdd.onClick {
                if (num != 6) {
                    num += 1
                    tvNum.text = num.toString()
                }
            }
            btnReduce.onClick {
                if (num != 1) {
                    num -= 1
                    tvNum.text = num.toString()
                }
            }
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    private var onPositive: ((Int) -> Unit)? = null

    fun onPositive(action: (Int) -> Unit): HitchPeopleNumberDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(num: Int?) = HitchPeopleNumberDialog().apply {
            arguments = bundleOf(
                "passengerNum" to num
            )
        }
    }
}
