/*
 * Drives a settings screen whose rows each get a notFastClick action: about and agreement pages,
 * cache clearing, version check, logout and account deletion. initialize fills the toolbar, cache
 * size and version text and registers the handlers, while observerData reacts to the view model's
 * logout and version-check results. Account deletion chains two dialogs and a code check whose
 * success calls logoutUser, so its session teardown happens in the logoutUserInfo observer. Plain
 * logout tears down locally instead.
 */
package com.teltedor.ui.setting

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.ActivityStack
import com.teltedor.app.PassengerApp
import com.teltedor.databinding.ActivitySettingsBinding
import com.teltedor.ext.initToolbar
import com.teltedor.service.SocketService
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.dialog.BottomAlertDialog
import com.teltedor.ui.dialog.UnSubscribeDialog
import com.teltedor.ui.dialog.WithdrawalPhoneCodeDialog
import com.teltedor.ui.login.LoginActivity
import com.teltedor.utils.CacheUtil
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.LoginViewModel
import com.xuexiang.xupdate.easy.EasyUpdate
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.stopService
import org.jetbrains.anko.toast

class SettingsActivity : AppActivity<ActivitySettingsBinding, LoginViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "设置")
        // Shows the size before any clearing; it is refreshed again after a successful clear.
        setCacheSize()
        loadUpgradeInfo()
        binding.rlAbout.notFastClick {
            startActivity<AboutActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.rlMyinfo.notFastClick {
            BrowserActivity.open(
                this@SettingsActivity,
                "https://web.provider.example/#/pages/agreement/agreelist?userType=2&tenantId=56",
                "平台协议"
            )
        }
        binding.rlClearCache.notFastClick {
            BottomAlertDialog.Builder()
                .setTitle("清理缓存")
                .setMessage("是否清空缓存?")
                .setPositiveButton("确定")
                .show(supportFragmentManager)
                .onPositive {
                    // The toast and refreshed size appear only when clearAllCache returns true;
                    // false leaves the old size shown with no message.
                    if (CacheUtil.clearAllCache(this@SettingsActivity)) {
                        Toast.makeText( this@SettingsActivity, "清除缓存成功",Toast.LENGTH_SHORT).show()
                        setCacheSize()
                    }
                }
        }

        binding.rlVersionUpdate.notFastClick{
            viewModel.updateCheckVersion("com.richuchuxing.passenger", 11)
        }
        binding.btnLogout.notFastClick {
            BottomAlertDialog.Builder()
                .setTitle("退出登录")
                .setMessage("是否退出当前登录账号?")
                .setPositiveButton("确定")
                .show(supportFragmentManager)
                .onPositive {

                    // Stops the socket service and finishes this screen before wiping Caches, then
                    // opens login in a new task; no view model call is made on this path.
                    stopService<SocketService>()
                    finish()
                    Caches.clear()
                    startActivity(intentFor<LoginActivity>().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
        }

        binding.rlUnsubscribe.notFastClick {
            UnSubscribeDialog.newInstance().onPositive {
                withdrawalPhoneCodeDialog = WithdrawalPhoneCodeDialog.newInstance("7")
                withdrawalPhoneCodeDialog?.onPositive { code ->
                    val data =
                        viewModel.validateCode(7, Caches.userPhone.toString(), code)
                    // Each submitted code starts a new validateCode request observed with this
                    // activity's lifecycle: true calls logoutUser, any other success value shows a
                    // wrong-code toast, and a failure shows its errorMsg.
                    data.observe(this, SettingsActivitySamAndroidxLifecycleObserverClosure0 { state ->
                        parseState(state, {
                            if (it == true) {
                                viewModel.logoutUser()
                            } else {
                                toast("验证码有误")
                            }
                        }, {
                            toast( it.errorMsg)
                        })
                    })
                }
                withdrawalPhoneCodeDialog?.show(supportFragmentManager)
            }.show(supportFragmentManager)
        }
    }
    /**
     * Holds the latest code dialog from the unsubscribe flow and stays null until that flow first
     * runs.
     */
    var withdrawalPhoneCodeDialog: WithdrawalPhoneCodeDialog? = null
    override fun observerData() {
        viewModel.logoutUserInfo.observe(this, SettingsActivitySamAndroidxLifecycleObserverClosure0 { state ->
            parseState(state, {

                // On logout success the token is nulled and caches cleared, the socket service is
                // stopped through the application instance, and every tracked activity is finished
                // before MainActivity starts.
                Caches.accessToken = null
                Caches.clear()
                PassengerApp.instance.stopService<SocketService>()
                ActivityStack.getInstance().finishAllActivity()
                startActivity<MainActivity>()
            }, {
                toast(it.errorMsg)
            })
        })

        viewModel.updateCheckVersionInfo.observe(this, SettingsActivitySamAndroidxLifecycleObserverClosure0 { state ->
            parseState(state, {

                // A null result makes this false, so it reaches checkUpdate like any non-zero
                // status; only status 0 gives the no-update toast.
                if (it?.updateStatus == 0) {
                    toast( "暂无更新")
                } else {
                    EasyUpdate.checkUpdate(this, "https://api.provider.example/update/checkVersion")
                }
            }, SettingsActivityObserverDataClosure2x2(this))
        })
    }

    internal fun setCacheSize() {
        // Any exception while computing the size is shown as a fixed failure message instead of
        // propagating.
        binding.tvCacheSize.text = try {
            CacheUtil.getTotalCacheSize(this)
        } catch (e: Exception) {
            "获取缓存信息失败"
        }

    }

    private fun loadUpgradeInfo() {
        val pm = packageManager
        val pi = pm.getPackageInfo(packageName, 0)
        binding.tvVersion.text = String.format("当前版本 V%s ", pi.versionName)
    }
}
