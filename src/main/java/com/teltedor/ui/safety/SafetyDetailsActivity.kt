/*
 * Shows an in-trip safety screen for the order passed in the intent: the car text, the current
 * address, and buttons that dial 110 (after recording an alarm for this order), 120 and customer
 * service.
 */
package com.teltedor.ui.safety

import android.os.Bundle
import android.widget.Toast
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.ext.callPhone
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivitySafetyDetailsBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.serviceTelPhone
import com.teltedor.viewmodel.SafetyViewModel
import com.quabenix.map.manager.LocationManager
import unnamed.insertAlarmRecord

/**
 * 行程中的安全中心: 车辆信息, 当前位置, 一键报警 110 / 120, 联系客服
 **/
class SafetyDetailsActivity : AppActivity<ActivitySafetyDetailsBinding, SafetyViewModel>() {

    private val orderId by lazy { intent?.getStringExtra("orderId") }
    private val carContent by lazy { intent?.getStringExtra("carContent") }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "安全中心")
        binding.tvCar.text = carContent
        showAddress()

        binding.btnRefresh.notFastClick { showAddress() }

        //一键报警: 先记录报警, 再拨打110
        binding.btn110.notFastClick {
            // Unlike the general safety center, which passes null, this passes the order id.
            insertAlarmRecord(orderId)
            callPhone("110")
        }

        binding.layout120.notFastClick { callPhone("120") }

        binding.btnService.notFastClick {
            // The service number is dialed only when the lookup succeeds and passes
            // isDialedNumber.
            serviceTelPhone { isSuccess, phone ->
                if (isSuccess && phone.isDialedNumber()) {
                    callPhone(phone)
                } else {
                    Toast.makeText(this, phone ?: "获取客服电话失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** 显示当前位置 */
    private fun showAddress() {
        val address = LocationManager.getInstance().currLocation?.address
        // Falls back from the location manager's current address to appViewModel.paramsAddress and
        // then to a placeholder; the refresh button re-runs this.
        binding.tvAddress.text = address ?: appViewModel.paramsAddress ?: "正在获取位置..."
    }
}
