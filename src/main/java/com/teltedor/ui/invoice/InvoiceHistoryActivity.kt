/*
 * Lists the user's invoice history and handles taps on each row. A refresh asks the view model for
 * the history. The observer then fills the lazily built adapter with the result and attaches it to
 * the list. Row taps open either the trip list or the details screen.
 */
package com.teltedor.ui.invoice

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityInvoiceHistoryBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.adapter.InvoiceHistoryAdapter
import com.teltedor.viewmodel.InvoiceViewModel
import org.jetbrains.anko.startActivity

class InvoiceHistoryActivity : AppActivity<ActivityInvoiceHistoryBinding, InvoiceViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "开票历史")
    }

    override fun needRefreshData() {
        viewModel.invoiceHistory()
    }

    override fun observerData() {
        // The lambda given to parseState receives the list. The adapter and empty view are set
        // again on every emission.
        viewModel.invoiceHistoryInfoInfo.observe(this) {
            parseState(it, {
                invoiceHistoryAdapter.setList(it)
                binding.rvHistory.adapter = invoiceHistoryAdapter
                invoiceHistoryAdapter.setEmptyView(R.layout.item_empty_all)
            })
        }
    }

    private val invoiceHistoryAdapter: InvoiceHistoryAdapter by lazy {
        InvoiceHistoryAdapter(arrayListOf()).apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_order) {
                    // Status 3 gets a toast instead of the trip screen, the same rule
                    // InvoiceDetailsActivity applies to its button.
                    if (data[position].status == 3){
                        val toast =
                            Toast.makeText(this@InvoiceHistoryActivity, "发票已作废，无法查看行程", Toast.LENGTH_SHORT)
                        toast.show()
                    }else{
                        startActivity<InvoiceTripActivity>(
                            "id" to data[position].id,
                        )
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }


                } else if (view.id == R.id.item_root) {
                    // The whole record is passed as "info", which InvoiceDetailsActivity reads
                    // with getParcelableExtra.
                    startActivity<InvoiceDetailsActivity>("info" to data[position])
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
        }
    }

}
