/*
 * Shows the user's account screen: a vertical menu of modules, an up button, a login button, an
 * agreement link and an avatar. The menu list is built once in initialize, and each tap is routed
 * by the tapped item's title through onWithAuth. That helper runs the action only when Caches
 * holds an access token and otherwise opens LoginActivity. needRefreshData reads the same Caches
 * values to switch the header between its logged-in and logged-out states.
 */
package com.teltedor.ui.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.ActivityUserBinding
import com.teltedor.ext.onClickWithAuth
import com.teltedor.model.domain.ModuleInfo
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.adapter.ModuleAdapter
import com.teltedor.ui.login.LoginActivity
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.ui.setting.SettingsActivity
import com.teltedor.ui.help.HelpCenterActivity
import com.teltedor.ui.welfare.TaxiFareActivity
import com.teltedor.ui.wallet.CouponActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MainViewModel
import org.jetbrains.anko.startActivity

/**
 * 我的
 */
class UserActivity : AppActivity<ActivityUserBinding, MainViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        val arrayList = ArrayList<ModuleInfo>()
        arrayList.add(ModuleInfo(R.mipmap.ic_order, "订单"))
        arrayList.add(ModuleInfo(R.mipmap.ic_wallet, "优惠券"))
        // This entry is added only when appMenuInfo is non-empty, so the later items shift
        // position; for example, help center sits at index 3 with it and at index 2 without it.
        // Click handling compares titles rather than positions, so the shift does not change
        // routing.
        if (appViewModel.appMenuInfo.isNotEmpty()) arrayList.add(ModuleInfo(R.mipmap.ic_wallet, "福利专区"))
        arrayList.add(ModuleInfo(R.mipmap.ic_help, "帮助中心"))
        arrayList.add(ModuleInfo(R.mipmap.ic_safety, "安全中心"))
        arrayList.add(ModuleInfo(R.mipmap.ic_setting, "设置"))

        binding.rvModule.layoutManager = LinearLayoutManager(this)
        val adapter = ModuleAdapter(arrayList)
        binding.rvModule.adapter = adapter
        // Each branch compares the clicked item's title with a literal, and the six titles are
        // distinct, so at most one branch fires per tap. Every branch, including help and
        // settings, is wrapped in onWithAuth, so without a token each tap opens login instead.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].title == "订单") {
                onWithAuth {
                    startActivity<TravelOrderActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }

            if (adapter.data[position].title == "优惠券") {
                onWithAuth {
                    startActivity<CouponActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }

            if (adapter.data[position].title == "福利专区") {
                onWithAuth {
                    startActivity<TaxiFareActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }

            if (adapter.data[position].title == "安全中心") {
                onWithAuth {
                    startActivity<SafetyActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }

            if (adapter.data[position].title == "帮助中心") {
                onWithAuth {
                    startActivity<HelpCenterActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }

            if (adapter.data[position].title == "设置") {
                onWithAuth {
                    startActivity<SettingsActivity>()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }

        }

        binding.btnUp.notFastClick {
            finish()
        }

        // The system back action finishes the activity the same way the up button does.
        setOnBackEvent {
            finish()
        }

        // This opens login with no token check; needRefreshData hides the button once a token is
        // present.
        binding.btnLogin.notFastClick {
            startActivity<LoginActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnAgreement.notFastClick {
            BrowserActivity.open(
                this,
                "https://web.agreement.example/#/pages/agreement/agreelist?userType=2&tenantId=56",
                "平台协议"
            )
        }

        // The avatar uses the onClickWithAuth extension, which takes this activity, rather than
        // the private onWithAuth below.
        binding.ivAvatar.onClickWithAuth(this) {
            startActivity<UserInfoActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    /**
     * The header state is rebuilt from Caches on each call: a non-empty token hides the login
     * button and shows the cached nickname, and an empty token shows the button and the login
     * prompt.
     */
    override fun needRefreshData() {
        if (isNotNullAndEmpty(Caches.accessToken)) {
            binding.btnLogin.visibility = View.GONE
            // With a token but no cached userInfo, the text is set to null.
            binding.tvNickName.text = Caches.userInfo?.nickName
        } else {
            binding.btnLogin.visibility = View.VISIBLE
            binding.tvNickName.text = "请登录"
        }
        // The avatar is loaded in both states, with the male avatar resource passed as the third
        // argument.
        binding.ivAvatar.load(
            Caches.userInfo?.headUrl,
            false,
            R.mipmap.ic_avatar_male
        )
    }

    /**
     * When the token is empty, the action is dropped, not queued, so it does not run again after a
     * successful login.
     */
    private fun onWithAuth(onClick: () -> Unit) {
        if (isNotNullAndEmpty(Caches.accessToken))
            onClick()
        else {
            startActivity<LoginActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }
}
