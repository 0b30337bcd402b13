/*
 * Lets the user withdraw a reward balance to a bound payment account. needRefreshData requests the
 * page data and the public settings, and their observers fill in the account identity, name,
 * available balance and min/max limits. The withdraw button checks the amount against these
 * values, then sends the shared param through getAlipayUser, and the result observer clears the
 * button's progress state.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityWithdrawBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.params.AliPayInfo
import com.teltedor.viewmodel.RewardViewModel
import org.jetbrains.anko.startActivity

class WithdrawalActivity : AppActivity<ActivityWithdrawBinding, RewardViewModel> () {
    /**
     * Stays null until the page data gives an account number, and while null the withdraw button
     * refuses to go on.
     */
    private var aliPayiDentity:String?=null
    private var aliPayiName:String?=null
    var minAmount:Double =0.0
    var maxAmount:Double =0.0
    /**
     * Kept as a string and turned into a Double only when the balance check runs.
     */
    var allAmount:String ="0.0"

    /**
     * One instance shared by both calls: the page-data observer sets the account fields and each
     * withdraw click sets the amount.
     */
    private val param = AliPayInfo(
    )
    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "\u63D0\u73B0")
        binding.btnAlipay.notFastClick {
            // Sends the current identity and name as extras, which are null if no page data has
            // arrived.
            startActivity<AliPayActivity> ("aliPayiDentity" to aliPayiDentity,"aliPayiName" to aliPayiName)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        // Keeps at most two decimals, prefixes a lone "." with "0" and drops digits after a leading zero
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the point: for "12.345" that is 6-1-2=3, so the
                    // text is cut to "12.34". The setText call fires this listener again with the
                    // shorter text, which then passes.
                    if (s.toString().length - 1 - s.toString().indexOf(".") > 2) {
                        val i = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                        binding.etAmount.setText(i)
                        binding.etAmount.setSelection(i.length)
                    }
                }
                // substring(0) is the whole trimmed text, so only a lone "." becomes "0.", with
                // the cursor after the point.
                if (s.toString().trim().substring(0) == ".") {
                    binding.etAmount.setText("0$s")

                    binding.etAmount.setSelection(2)

                }
                // With "05" the second character is not ".", so the text goes back to "0". "0.5"
                // is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    if (s.toString().substring(1, 2) != ".") {
                        binding.etAmount.setText(s?.subSequence(0, 1))

                        binding.etAmount.setSelection(1)
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        bindProgressButton(binding.btnWithdrawal)
        binding.btnWithdrawal.notFastClick {
            val amount = binding.etAmount.text.toString()
            // The checks run in this order and stop at the first failure: bound account, empty
            // input, balance, minimum, maximum. Before the settings load, both limits are 0.0, so
            // any amount above zero fails the maximum check.
            if(aliPayiDentity == null){
                Toast.makeText(this, "\u8BF7\u7ED1\u5B9A\u652F\u4ED8\u5B9D\u5E10\u53F7", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(amount.isEmpty()){
                Toast.makeText(this, "\u63D0\u73B0\u91D1\u989D\u4E0D\u53EF\u4E3A\u7A7A", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(amount.toDouble() > allAmount.toDouble()){
                Toast.makeText(this, "\u8D26\u6237\u4F59\u989D\u4E0D\u8DB3", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(amount.toDouble() < minAmount){
                Toast.makeText(this, "\u6700\u5C0F\u63D0\u73B0\u91D1\u989D$minAmount", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if(amount.toDouble() > maxAmount){
                Toast.makeText(this, "\u6700\u5927\u63D0\u73B0\u91D1\u989D$maxAmount", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // The progress shown here is cleared only by the result observer.
            binding.btnWithdrawal.textShowProgress()
            param.withdrawAmount = amount
            viewModel.getAlipayUser(param)
        }
    }
    /**
     * Sends two separate requests, and each fills its own observed state below.
     */
    override fun needRefreshData() {
        viewModel.invitationPageData()
        viewModel.getpublicSetting()
    }

    override fun observerData() {
        viewModel.invitationPageDataInfo.observe(this) {
            parseState(it, {rewardInfo->
                aliPayiDentity = rewardInfo?.alipayNum
                aliPayiName = rewardInfo?.alipayName
                param.accountName = aliPayiName
                param.aliPayiDentity = aliPayiDentity
                if(aliPayiDentity != null){
                    binding.tvAlipay.text = aliPayiDentity
                }
                // A null fee leaves the balance at "0.0", so any positive amount fails the balance
                // check.
                allAmount = rewardInfo?.cashFee?.toString() ?: "0.0"
                binding.tvAll.text = "\u672C\u6B21\u53EF\u63D0\u73B0\u91D1\u989D${rewardInfo?.cashFee}\u5143\uFF0C"
                // Each time page data arrives, this replaces the click handler, so the button
                // always fills in the latest fee. The text it sets goes through the amount
                // watcher.
                binding.btnAll.notFastClick {
                    binding.etAmount.setText(rewardInfo?.cashFee)
                }
            })
        }
        viewModel.getpublicSettingInfo.observe(this) {
            parseState(it, {setting->
                minAmount = setting?.minAmount ?: 0.0
                maxAmount = setting?.maxAmount ?: 0.0
            },{
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }

        viewModel.getAlipayUserState.observe(this) {
            parseState(it, {
                Toast.makeText(this, "\u63D0\u73B0\u6210\u529F", Toast.LENGTH_SHORT).show()
                // Closes the screen only after a successful withdrawal. On failure the user stays
                // on the screen and can retry.
                this.onBackPressed()
            },{
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // Runs after both success and error, so the button always leaves its progress state.
            binding.btnWithdrawal.textHideProgress()
        }

    }
}
