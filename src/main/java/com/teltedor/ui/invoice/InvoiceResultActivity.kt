/*
 * Shows the result screen after an invoice is issued. The toolbar's back action and the back
 * button both pass InvoiceOrderActivity to finishToActivity, so both exits lead back to the order
 * selection screen.
 */
package com.teltedor.ui.invoice

import android.os.Bundle
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityInvoiceResultBinding
import com.teltedor.ext.initToolbar
import com.teltedor.viewmodel.InvoiceViewModel

class InvoiceResultActivity : AppActivity<ActivityInvoiceResultBinding, InvoiceViewModel>(){

    override fun initialize(savedInstanceState: Bundle?) {
        val mToolbar = binding.layoutToolbar.toolbar
        mToolbar.initToolbar(this,"开具发票"){
            finishToActivity(InvoiceOrderActivity::class.java)
        }

        binding.btnBack.notFastClick {
            finishToActivity(InvoiceOrderActivity::class.java)
        }
    }
}
