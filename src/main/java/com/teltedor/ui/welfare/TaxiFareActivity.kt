/*
 * Shows a welfare screen that opens related screens and displays fee and invitation data.
 * initialize sets the toolbar and wires six buttons, each opening another activity with a left
 * slide transition. needRefreshData requests data only when the current location has an adCode;
 * otherwise it hides the activity section and shows a location dialog. The request fills
 * invitationPageDataInfo, and observerData renders that state into fee texts, withdrawal buttons
 * and the line sections.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.view.View
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityTaxiFareBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.dialog.LocationDialog
import com.teltedor.viewmodel.RewardViewModel
import com.quabenix.map.manager.LocationManager
import org.jetbrains.anko.internals.AnkoInternals

/**
 * @Description 出租车费用
 */
class TaxiFareActivity : AppActivity<ActivityTaxiFareBinding, RewardViewModel>(){

    /**
     * Each launch passes an empty extras array, so the target screens receive no arguments from
     * here.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "福利专区")
        binding.llShare.notFastClick {
            AnkoInternals.internalStartActivity(this, WelfareInviteActivity::class.java, emptyArray())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnShare.notFastClick {
            AnkoInternals.internalStartActivity(this, AllPeopleShareActivity::class.java, emptyArray())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnReward.notFastClick {
            AnkoInternals.internalStartActivity(this, RewardActivity::class.java, emptyArray())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnFans.notFastClick {
            AnkoInternals.internalStartActivity(this, MyFansActivity::class.java, emptyArray())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnWithdrawal.notFastClick {
            AnkoInternals.internalStartActivity(this, WithdrawalActivity::class.java, emptyArray())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnRule.notFastClick {
            AnkoInternals.internalStartActivity(this, WelfareRuleActivity::class.java, emptyArray())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

    }

    override fun needRefreshData(){
        val currLocation = LocationManager.instance.currLocation
        // The safe call makes a null location count the same as a null or empty adCode.
        if (!currLocation?.adCode.isNullOrEmpty()){
            binding.llActivity.visibility = View.VISIBLE
            viewModel.invitationPageData()
        }else{
            binding.llActivity.visibility = View.GONE
            LocationDialog.newInstance().show(supportFragmentManager)
        }
    }

    override fun observerData() {
        viewModel.invitationPageDataInfo.observe(this){state ->
            parseState(state, { info ->
                binding.tvCashFee.text = info?.cashFee
                // After the fee texts, exactly one withdrawal button is shown: only withdrawStatus
                // "1" shows btnWithdrawal, while a null info or any other value shows
                // btnWithdrawalinfo.
                binding.tvFreezeFee.text = info?.freezeFee
                    //可提现
                    binding.btnWithdrawal.visibility = if (info?.withdrawStatus == "1") View.VISIBLE else View.GONE
                    //不可提现
                    binding.btnWithdrawalinfo.visibility =  if (info?.withdrawStatus == "1") View.GONE else View.VISIBLE
                binding.tvAline.text = info?.aline
                binding.tvBline.text = info?.bline
                // With aline "", llOne and llActivity are both hidden. With aline null, only llOne
                // is hidden, because null == "" is false and llActivity keeps the visibility set
                // in needRefreshData.
                binding.llOne.visibility = if (!info?.aline.isNotNullAndEmpty()) View.GONE else View.VISIBLE
                if (info?.aline == ""){
                    binding.llActivity.visibility = View.GONE
                }
            })
        }
    }
}
