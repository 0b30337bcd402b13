/*
 * Shows one invoice history record received as the intent extra "info" and lets the user open its
 * trips. Record fields become hints on the edit fields, the status code becomes a label, and a
 * summary line joins trip count and fee. The trip button checks the same record before opening
 * InvoiceTripActivity.
 */
package com.teltedor.ui.invoice

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityInvoiceDetailsBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.InvoiceHistoryInfo
import com.teltedor.viewmodel.InvoiceViewModel
import org.jetbrains.anko.startActivity

class InvoiceDetailsActivity : AppActivity<ActivityInvoiceDetailsBinding, InvoiceViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "开具详情")

        // The key "info" matches the extra that InvoiceHistoryActivity sends with the tapped row.
        // When it is missing, all field setup is skipped.
        val invoiceInfo = intent?.getParcelableExtra<InvoiceHistoryInfo?>("info")

        invoiceInfo?.let {
            binding.etHeader.hint = invoiceInfo.header
            binding.etTaxpayer.hint = invoiceInfo.taxpayerNo
            // A null or empty remark shows the placeholder "无" instead.
            if (isNotNullAndEmpty(invoiceInfo.remark)) {
                binding.etRemark.hint = invoiceInfo.remark
            } else {
                binding.etRemark.hint = "无"
            }
            binding.etPhone.hint = invoiceInfo.applicantPhone
            binding.etEmail.hint = invoiceInfo.email
            binding.etContent.hint = invoiceInfo.content
            var invoiceState = ""
            // 1、待开票 2、已开票 3、已作废 4、待作废 5、开票失败 6、已寄出 7、开票中 8、作废中 9、作废失败
            when (invoiceInfo.status) {
                1 -> invoiceState = "待开票"
                2 -> invoiceState = "已开票"
                3 -> invoiceState = "已作废"
                4 -> invoiceState = "待作废"
                5 -> invoiceState = "开票失败"
                6 -> invoiceState = "已寄出"
                7 -> invoiceState = "开票中"
                8 -> invoiceState = "作废中"
                9 -> invoiceState = "作废失败"
            }
            binding.tvState.text = invoiceState
            // For invoiceOrdernum 3 and invoiceFee 25.00 this gives "3个行程，发票金额25.00元".
            binding.tvInfo.text = String.format(
                "%s个行程，发票金额%s元",
                invoiceInfo.invoiceOrdernum,
                invoiceInfo.invoiceFee
            )
        }

        notFastClick(binding.btnOrder) {
            // Status 3 shows a toast instead of the trip list. Every other status, and a missing
            // record, takes the else branch.
            if (invoiceInfo != null && invoiceInfo.status == 3) {
                val toast =
                    Toast.makeText(this@InvoiceDetailsActivity, "发票已作废，无法查看行程", Toast.LENGTH_SHORT)
                toast.show()
            } else {
                startActivity<InvoiceTripActivity>(
                    "id" to invoiceInfo?.id,
                )
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
        }

    }
}
