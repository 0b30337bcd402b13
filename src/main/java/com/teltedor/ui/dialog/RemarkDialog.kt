/*
 * Bottom dialog that lists Remarks items in a two-column grid and reports the names of the checked
 * ones as a single string. newInstance stores the items in the arguments bundle under "params",
 * and initContentView reads them back into the adapter. The confirm click collects the checked
 * items' names, passes them to the callback set with onGranted, then dismisses.
 */
package com.teltedor.ui.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.R
import com.teltedor.ext.toSubFirstLast
import com.teltedor.model.domain.Remarks
import com.teltedor.ui.adapter.ConditionalSelectorAdapter

class RemarkDialog : BaseBottomDialog() {

    private val titleText: CharSequence by lazy { "备注" }
    private val confirmButtonShown: Boolean = true
    private var onGranted: (String) -> Unit = {}

    private lateinit var rvRemark: RecyclerView
    /**
     * Set only in initContentView, so onConfirmButtonClick relies on the content view having been
     * initialised first.
     */
    private lateinit var adapter: ConditionalSelectorAdapter

    override fun getTitle(): CharSequence = titleText

    override fun bindContentView(): Int = R.layout.dialog_remark

    override fun isShowConfirmButton(): Boolean = confirmButtonShown

    override fun initContentView(view: View) {
        rvRemark = view.findViewById(R.id.rv_remark)
        rvRemark.layoutManager = GridLayoutManager(context, 2)
        val params: ArrayList<Remarks>? = requireArguments().getParcelableArrayList("params")
        val adapter = ConditionalSelectorAdapter(params)
        rvRemark.adapter = adapter
        this.adapter = adapter
    }

    fun onGranted(action: (String) -> Unit) {
        this.onGranted = action
    }

    override fun onConfirmButtonClick() {
        val list = mutableListOf<String>()
        adapter.data.forEach { item ->
            if (item.isChecked) {
                list.add(item.name)
            }
        }
        // list.toString() yields a bracketed form such as "[A, B]", or "[]" when nothing is
        // checked, before toSubFirstLast is applied.
        onGranted(
            list.toString().toSubFirstLast()
        )
        dismiss()
    }

    companion object {
        fun newInstance(params: List<Remarks>?): RemarkDialog {
            return RemarkDialog().apply {
                arguments = bundleOf(
                    "params" to params
                )
            }
        }
    }
}
