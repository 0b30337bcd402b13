/*
 * Lets the user pick which orders to invoice. Tapping a row flips its checked flag, then
 * filterOrders rebuilds the selected ids and the fee total from the whole list and writes the
 * summary. The next button passes those ids and the total to InvoiceInfoActivity, or shows a toast
 * when nothing is picked. needRefreshData asks the view model for the list and resets the summary
 * text, and observerData fills the adapter once the result arrives.
 */
package com.teltedor.ui.invoice

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityInvoiceOrderBinding
import com.teltedor.ext.initMenuToolbar
import com.teltedor.model.InvoiceInfo
import com.teltedor.ui.adapter.InvoiceOrderAdapter
import com.teltedor.viewmodel.InvoiceViewModel
import org.jetbrains.anko.startActivity

class InvoiceOrderActivity : AppActivity<ActivityInvoiceOrderBinding, InvoiceViewModel>() {
    val invoiceOrderAdapter by lazy {
        InvoiceOrderAdapter(arrayListOf()).apply {
            // Selection lives only in each item's isChecked, so the adapter's full data is
            // rescanned on every tap instead of being updated incrementally.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                item.isChecked = !item.isChecked
                notifyItemChanged(position)
                filterOrders(data)
            }
        }
    }

    /**
     * Stays null until the first tap; the next button treats null and an empty list the same way.
     */
    private var orderIds: ArrayList<Int>? = null

    /**
     * Sum of payFee over checked items, recomputed from zero on each tap.
     */
    private var acc: Float? = null

    override fun initialize(savedInstanceState: Bundle?) {
        var mToolbar = binding.layoutToolbar.toolbar
        mToolbar.initMenuToolbar(this, "开发票", "发票历史") {
            startActivity<InvoiceHistoryActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.rvOrders.adapter = invoiceOrderAdapter

        binding.btnNext.notFastClick {
            // isNullOrEmpty covers both the untouched state and the state where every row has been
            // unchecked again.
            if (orderIds.isNullOrEmpty()) {
                Toast.makeText(this,"请选择发票",Toast.LENGTH_SHORT).show()
            }else{
                startActivity<InvoiceInfoActivity>("orderIds" to orderIds, "acc" to acc)
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
        }
    }

    override fun needRefreshData() {
        viewModel.invoiceOrderList()
        binding.tvAccumulate.text = "0个行程，共0.00元"
    }

    override fun observerData() {
        viewModel.invoiceOrderListInfo.observe(this, Observer { resultState ->
            parseState(resultState, { list ->
                invoiceOrderAdapter.setList(list)
                invoiceOrderAdapter.setEmptyView(R.layout.item_empty_all)
            })
        })
    }

    /**
     * Example: checked items with payFee 10.5 and 4.5 give orderIds [their ids], acc 15.0, and a
     * summary with count 2 and amount 15.00.
     */
    private fun filterOrders(orderList: List<InvoiceInfo>) {
        val ids = orderList.filter {
            it.isChecked
        }

        this.orderIds = arrayListOf<Int>()

        ids.forEach {
            orderIds!!.add(it.id!!)
        }

        this.acc = 0f
        ids.forEach {
            this.acc = acc!! + it.payFee
        }

        // %d takes the checked count and %.2f renders acc with two decimals.
        binding.tvAccumulate.text = String.format("%d个行程，共%.2f元", ids.size, this.acc)
    }

}
