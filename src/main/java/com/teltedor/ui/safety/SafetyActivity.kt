/*
 * Runs the safety center screen: each refresh asks the view model for the security-center info and
 * user info, and the observer turns realAuthType into the auth button label and the mode in which
 * the auth screen opens. The emergency-contact label and mode come from the cached user info,
 * while the police and service buttons dial numbers directly.
 */
package com.teltedor.ui.safety

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivitySafetyBinding
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.serviceTelPhone
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.SafetyViewModel
import org.jetbrains.anko.startActivity
import unnamed.insertAlarmRecord

/**
 * 安全中心: 实名认证, 紧急联系人, 一键报警, 联系客服
 **/
class SafetyActivity : AppActivity<ActivitySafetyBinding, SafetyViewModel>() {

    /**
     * Null until the security-center result arrives, so an early tap opens AuthActivity in mode 1.
     */
    private var realAuthType: Int? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.btnUp.notFastClick { onBackPressed() }

        binding.btnAuth.notFastClick {
            //已认证或审核中只查看
            startActivity<AuthActivity>("type" to if (realAuthType == 1 || realAuthType == -1) 2 else 1)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnContact.notFastClick {
            // Mode 2 when a cached emergency phone exists, otherwise 1.
            startActivity<ContactsActivity>("type" to if (Caches.userInfo?.emergencyContactPhone.isNotNullAndEmpty()) 2 else 1)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        //一键报警: 先记录报警, 再拨打110
        binding.btnPolice.notFastClick {
            insertAlarmRecord(null)
            callPhone("110")
        }

        binding.btnService.notFastClick {
            serviceTelPhone { isSuccess, phone ->
                if (isSuccess && phone.isDialedNumber()) {
                    callPhone(phone)
                } else {
                    Toast.makeText(this, phone ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun needRefreshData() {
        viewModel.securityCenter()
        viewModel.userInfo { showContact() }
        // Shows the cached contact at once; the callback updates it again when fresh user info
        // arrives.
        showContact()
    }

    override fun observerData() {
        viewModel.safeCenterInfo.observe(this) {
            parseState(it, { info ->
                realAuthType = info?.realAuthType
                binding.btnAuth.text = when (info?.realAuthType) {
                    1 -> "已认证"
                    -1 -> "审核中"
                    else -> "去认证"
                }
                // A missing eType shows as 0.
                binding.tvTips.text = "信用等级：${info?.eType ?: 0}"
            }, { error ->
                Toast.makeText(this, error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private fun showContact() {
        val phone = Caches.userInfo?.emergencyContactPhone
        binding.btnContact.text = if (phone.isNotNullAndEmpty()) phone else "去添加"
    }
}
