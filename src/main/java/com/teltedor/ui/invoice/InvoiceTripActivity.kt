/*
 * Shows the orders behind one invoice. The invoice id comes from the "id" intent extra,
 * needRefreshData requests that invoice's orders, and observerData replaces the adapter's list
 * when the result arrives.
 */
package com.teltedor.ui.invoice

import android.os.Bundle
import androidx.lifecycle.Observer
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityInvoiceTripBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.adapter.InvoiceOrderAdapter
import com.teltedor.viewmodel.InvoiceViewModel

class InvoiceTripActivity : AppActivity<ActivityInvoiceTripBinding, InvoiceViewModel>(){

    /**
     * Built eagerly with an empty list; setList in the observer supplies its rows.
     */
    val adapter = InvoiceOrderAdapter(arrayListOf(),false)

    /**
     * Lazy, so the intent is read on first use. getIntExtra returns 0 when the extra is missing,
     * and the value is null only when intent is null.
     */
    private val id: Int? by lazy {
        intent?.getIntExtra("id", 0)
    }
    override fun initialize(savedInstanceState: Bundle?) {
        val mToolbar = binding.layoutToolbar.toolbar
        mToolbar.initToolbar(this, "行程详情")
        binding.rvOrders.adapter = adapter
    }

    override fun needRefreshData() {
        viewModel.invoiceOrderByIdList(id)
    }

    override fun observerData() {
        viewModel.invoiceOrderTravelInfo.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                adapter.setList(data)
            })
        })
    }
}
