/*
 * Shows a bottom sheet listing intercity car types handed in at creation. newInstance stores the
 * list in the arguments under "params", and initialize reads it back, loads it into the adapter,
 * attaches the adapter to the recycler and wires the close button. The base dialog uses gravity
 * and dialogAnimationRes to place it at the bottom and animate it.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogIntercityCartypesBinding
import com.teltedor.model.ExpressCarInfo
import com.teltedor.ui.adapter.IntercityCarTypesAdapter

class IntercityCarTypesDialog : BaseDialogFragment<DialogIntercityCartypesBinding>() {
    private var onPositive: ((String) -> Unit)? = null

    companion object {
        fun newInstance(params: List<ExpressCarInfo>?): IntercityCarTypesDialog {
            val dialog = IntercityCarTypesDialog()
            dialog.arguments = bundleOf("params" to params)
            return dialog
        }
    }

    //适配器
    private val carTypeAdapter: IntercityCarTypesAdapter by lazy {
        IntercityCarTypesAdapter(mutableListOf()).apply {
            setOnItemChildClickListener { adapter, view, position ->

            }
        }
    }

    override fun initialize() {
        val type = requireArguments().getParcelableArrayList<ExpressCarInfo>("params")

        // setList swaps in the list read from the arguments.
        carTypeAdapter.setList(type)

        binding.rvCar.adapter = carTypeAdapter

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
     * Returns this, so it can be chained after newInstance.
     */
    fun onPositive(action: (String) -> Unit): IntercityCarTypesDialog {
        onPositive = action
        return this
    }
}
