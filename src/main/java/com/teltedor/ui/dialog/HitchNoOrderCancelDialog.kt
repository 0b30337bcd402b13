/*
 * Bottom-sheet dialog that reports a cancel reason string to the onPositive callback. When the
 * params argument is true, it fills a tag flow layout with two fixed reasons and shows a tip.
 * Otherwise mVals stays null and confirming reports an empty string. The other button only
 * dismisses.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf

import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogHitchNoOrderCancelBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import org.jetbrains.anko.support.v4.toast

class HitchNoOrderCancelDialog: BaseDialogFragment<DialogHitchNoOrderCancelBinding>() {
    private var onPositive: ((String) -> Unit)? = null

    fun onPositive(action: (String) -> Unit): HitchNoOrderCancelDialog {
        this.onPositive = action
        return this
    }

    private var mVals:List<String>?=null


    override fun initialize() {
        val ti = requireArguments().getBoolean("params")

        if (ti) {
            mVals = mutableListOf("乘车有变，不用车了", "与车主协商后取消")
            binding.tvTip.visibility=View.VISIBLE
            // Inflates item_reason as one TextView per reason. onSelected is empty, so the
            // selection lives only in the flow layout's selectedList.
            binding.rvRemark.adapter =object : TagAdapter<String>(mVals){
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    return (layoutInflater.inflate(R.layout.item_reason, binding.rvRemark, false) as TextView).apply {
                        text = t
                    }
                }
                override fun onSelected(position: Int, view: View?) {

                }
            }
        }


        binding.btnConfirm.notFastClick {
            // With a reason list, confirming needs at least one selected tag. For example,
            // selecting only the second tag gives selectedList {1} and reports mVals[1].
            mVals?.run {
                val iterator = binding.rvRemark.selectedList.iterator()
                if (binding.rvRemark.selectedList.size<1){
                    toast("请选择")
                }else{
                    // Only the first selected reason is reported
                    onPositive?.invoke(mVals!![iterator.next()])
                    dismiss()
                }
            }?: let {
                onPositive?.invoke("")
                dismiss()
            }

        }

        binding.btnDis.notFastClick {

            dismiss()
        }
    }


    override fun dialogAnimationRes() = R.style.AppTheme_BottomDialogAnimation
    override fun gravity() = Gravity.BOTTOM

    companion object {

        /**
         * Stores the flag under "params", which initialize reads to decide whether the reasons
         * appear.
         */
        fun newInstance(params: Boolean): HitchNoOrderCancelDialog {
            val fragment = HitchNoOrderCancelDialog()
            fragment.arguments = bundleOf(
                "params" to params
            )
            return fragment
        }

    }
}
