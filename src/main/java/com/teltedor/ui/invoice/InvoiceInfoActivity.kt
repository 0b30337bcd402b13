/*
 * Shows an invoice request form for the order IDs and amount passed in the launching intent. It
 * fills the form from the user's saved invoice data and checks the required fields. It then
 * submits through InvoiceViewModel and opens InvoiceResultActivity on success. The observers set
 * up in observerData deliver both the prefill and the submit results.
 */
package com.teltedor.ui.invoice

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityInvoiceInfoBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.params.InvoiceParams
import com.teltedor.viewmodel.InvoiceViewModel
import org.jetbrains.anko.startActivity

/**
 * @description: 开票信息
 */
class InvoiceInfoActivity : AppActivity<ActivityInvoiceInfoBinding, InvoiceViewModel>() {

    /**
     * Null when the intent has no "orderIds" extra; the same list is shown as the trip count and
     * sent with the request.
     */
    private val orderIds: java.util.ArrayList<Int>? by lazy {
        intent?.getIntegerArrayListExtra("orderIds")
    }
    /**
     * Defaults to 0f when the extra is missing; %.2f shows 12.345 as "12.35".
     */
    private val acc: Float? by lazy {
        intent?.getFloatExtra(
            "acc",
            0f
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(
            this,
            "开具发票"
        )
        // The response arrives through the invoicegetUserInvoiceInfo observer, which overwrites
        // the header, taxpayer, phone and email fields.
        viewModel.invoicegetUserInvoice()
        binding.tvAccumulate.text =
            String.format("%d个行程，共%.2f元", orderIds?.size, acc)
        binding.btnSubmit.notFastClick {

            val header = binding.etHeader.text.toString()
            val taxpayerNo = binding.etTaxpayer.text.toString()
            val remark = binding.etRemark.text.toString()
            val phone = binding.etPhone.text.toString()
            val email = binding.etEmail.text.toString()

            // Checks run in the order header, phone, email, and only the first empty field is
            // reported; taxpayer number and remark may be sent empty.
            if (header.isEmpty()) {
                Toast.makeText(this, "请填写发票抬头", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (phone.isEmpty()) {
                Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }

            if(email.isEmpty()){
                Toast.makeText(this, "请填写电子邮箱", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            viewModel.invoice(InvoiceParams().apply {
                this.header = header
                this.taxpayerNo = taxpayerNo
                this.remark = remark
                this.applicantPhone = phone
                this.email = email
                // The qualified this is needed because inside apply the bare name would refer to
                // InvoiceParams' own orderIds.
                this.orderIds = this@InvoiceInfoActivity.orderIds
            })
        }
    }

    override fun observerData() {
        viewModel.invoiceInfo.observe(this) {
            parseState(it, {
                startActivity<InvoiceResultActivity>()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.invoicegetUserInvoiceInfo.observe(this) { resultState ->
            parseState(resultState, {
                // If this lands after the user has started typing, their input is replaced.
                binding.etHeader.setText(it?.header)
                binding.etTaxpayer.setText(it?.taxpayerNo)
                binding.etPhone.setText(it?.userPhone)
                binding.etEmail.setText(it?.email)
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }
}
