/*
 * Bottom-aligned dialog that shows a list of Remarks as selectable tags in a flow layout and
 * returns the chosen names as one string. newInstance puts the list into the arguments under
 * "params". initialize reads the list back, builds a TagAdapter that inflates one item_reason
 * TextView per remark, and on confirm maps the selected positions back to names through the same
 * list. The result goes to the callback registered through onPositive, and then the dialog closes.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogHitchRemarkBinding
import com.teltedor.ext.toSubFirstLast
import com.teltedor.model.domain.Remarks
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HitchRemarkDialog : BaseDialogFragment<DialogHitchRemarkBinding>() {
    override fun initialize() {
        // The same list backs both the adapter and the confirm lookup, so positions in
        // selectedList index straight into it.
        val remarkReason = requireArguments().getParcelableArrayList<Remarks>("params")
        binding.apply {
            rvRemark.adapter = object : TagAdapter<Remarks?>(remarkReason) {
                override fun getView(parent: FlowLayout?, position: Int, remark: Remarks?): View {
                    return (layoutInflater.inflate(
                        R.layout.item_reason,
                        binding.rvRemark,
                        false
                    ) as TextView).apply {
                        // A remark with a null name shows as an empty tag.
                        text = remark?.name
                    }
                }

                override fun onSelected(position: Int, view: View?) {
                }
            }
            btnConfirm.notFastClick {
                val input = mutableListOf<String?>()
                // Each selected position adds that remark's name. A null list or null name adds a
                // null entry instead.
                rvRemark.selectedList.forEach {
                    input += remarkReason?.get(it)?.name
                }
                // The list's toString gives a bracketed form such as "[A, B]", or "[]" when
                // nothing is selected, and that text is passed through toSubFirstLast before it
                // reaches the callback.
                onPositive?.invoke(input.toString().toSubFirstLast())
                dismiss()
            }
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    private var onPositive: ((String) -> Unit)? = null

    fun onPositive(action: (String) -> Unit): HitchRemarkDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(params: List<Remarks>?) = HitchRemarkDialog().apply {
            arguments = bundleOf(
                "params" to params
            )
        }
    }
}
