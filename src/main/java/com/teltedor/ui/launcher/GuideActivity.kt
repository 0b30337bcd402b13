package com.teltedor.ui.launcher

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import cn.jiguang.api.utils.JCollectionAuth
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.NaviSetting
import com.amap.api.services.core.ServiceSettings
import com.teltedor.R
import com.teltedor.app.PassengerApp
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityGuideBinding
import com.teltedor.ext.appNameFormat
import com.teltedor.ext.getClickableHtml
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.activity.MainActivity
import com.teltedor.utils.Caches
import org.jetbrains.anko.startActivity
import unnamed.alertDialog
import kotlin.system.exitProcess

class GuideActivity : AppActivity<ActivityGuideBinding, BaseViewModel>() {

    /**
     * Consent screen shown until the agreement flag is stored; both agree buttons store it and
     * move on to MainActivity.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The agreement string must take three placeholders in this order: app name, then the two
        // agreement page URLs.
        val str =
            getString(R.string.agreement).format(
                resources.getString(R.string.app_name),
                "https://web.example/#/pages/agreement/index?userType=2&agreementType=1&tenantId=56",
                "https://web.example/#/pages/agreement/index?userType=2&agreementType=2&tenantId=56"
            )
        // Tapping a link opens its URL in BrowserActivity with no transition animation.
        binding.tvContent.text = str.getClickableHtml {
            BrowserActivity.open(this, it)
            overridePendingTransition(0, 0)
        }

        binding.tvContent2.text = Html.fromHtml(getString(R.string.permission))
        binding.tvTitle2.text = appNameFormat(R.string.apply_permission)

        binding.btnAgree.setOnClickListener {
            // The stored flag makes LauncherActivity go straight to MainActivity on later
            // launches.
            Caches.isAgreementGranted = true
            val context = this@GuideActivity
            JCollectionAuth.setAuth(context, true)
            (PassengerApp.instance as PassengerApp).delayInit()
            startActivity<MainActivity>()
            finish()
            overridePendingTransition(0, 0)
        }

        binding.tvDisagree.setOnClickListener {
            // Declining never leaves the guide: confirming just closes the dialog, cancelling ends
            // the process.
            alertDialog {
                title = "您需要同意后，才能继续使用日初约车的服务。"
                cancelText = "退出应用"
                confirmText = "去同意"
                onConfirm {
                    it.dismiss()
                }
                onCancel {
                    it.dismiss()
                    exitProcess(0)
                }
            }.show(supportFragmentManager)
        }

        binding.btnAgree2.notFastClick {
            // Map privacy consent and the agreement flag are set before delayInit runs.
            initAMap()
            initJPush()
            (PassengerApp.instance as PassengerApp).delayInit()
            startActivity<MainActivity>()
            finish()
            overridePendingTransition(0, 0)
        }

    }

    private fun initAMap() {
        // 高德SDK同意隐私合规前置逻辑
        AMapLocationClient.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        NaviSetting.updatePrivacyAgree(this, true)
    }

    private fun initJPush() {
        Caches.isAgreementGranted = true
        JCollectionAuth.setAuth(this, true)
    }


}
