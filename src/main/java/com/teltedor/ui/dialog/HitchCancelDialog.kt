/*
 * Shows a bottom dialog of fixed cancellation reasons as tags in a flow layout, and passes the
 * chosen reason's text to the onPositive callback. The confirm button reads the tag layout's
 * selection, and the other button only dismisses.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogHitchCancelBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HitchCancelDialog : BaseDialogFragment<DialogHitchCancelBinding>() {

    companion object {
        fun newInstance(): HitchCancelDialog = HitchCancelDialog()
    }

    private var onPositive: ((String) -> Unit)? = null

    override fun initialize() {
        val explain = mutableListOf("行程有变，不走了", "不合适，不坐车了")
        // Each tag is inflated from item_reason, and its root is cast to TextView and given the
        // reason string.
        binding.rvExplain.adapter = object : TagAdapter<String>(explain) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                return layoutInflater.inflate(R.layout.item_reason, binding.rvExplain, false).apply {
                    (this as TextView).text = t
                }
            }
        }
        binding.btnConfirm.notFastClick {
            // When nothing is selected, a short toast is shown and the dialog stays open.
            if (binding.rvExplain. selectedList.size < 1) {
                Toast.makeText(requireActivity(),"请选择",Toast.LENGTH_SHORT).show()
            } else {
                onPositive?.let {
                    // selectedList holds positions into explain, and only the first one from its
                    // iterator is used, so selecting position 1 sends the second reason.
                    val selectedIndex = binding.rvExplain.selectedList.iterator().next()
                    it(explain[selectedIndex])


                }
                // Dismisses after a valid selection even when no callback was set.
                dismiss()
            }
        }
        binding.btnDis.notFastClick {
            dismiss()
        }
    }

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation

    override fun gravity(): Int = Gravity.BOTTOM
    fun onPositive(action: (String) -> Unit): HitchCancelDialog {
        onPositive = action
        return this
    }

}
