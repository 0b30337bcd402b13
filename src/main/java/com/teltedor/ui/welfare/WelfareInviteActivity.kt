/*
 * Invitation screen that loads share data and the rules text, and opens the fans list or the
 * face-to-face code screen with a left-slide transition. The share button gets its click handler
 * only once invitationWeChatShareInfo emits. Success wires an applet share, and failure wires a
 * toast of the error.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.text.Html
import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityWelfareInviteBinding
import com.teltedor.app.PassengerApp
import com.teltedor.ext.initToolbar
import com.teltedor.utils.ShareUtils
import com.teltedor.viewmodel.RewardViewModel
import org.jetbrains.anko.startActivity

class WelfareInviteActivity : AppActivity<ActivityWelfareInviteBinding, RewardViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "邀请新用户")

        // Both results arrive through the LiveData observed in observerData.
        viewModel.invitationWeChatShare()
        viewModel.getUserRule()

        binding.btnReward.notFastClick {
            startActivity<MyFansActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnCode.notFastClick {
            startActivity<WelfareFaceCodeActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }


    override fun observerData() {
        viewModel.invitationWeChatShareInfo.observe(this, Observer { res ->
            parseState(res, { share ->
                binding.btnShare.notFastClick {
                    ShareUtils.getInstance(PassengerApp.instance).appletShare(
                        share?.url.toString(),
                        share?.title,
                        share?.img
                    )
                }
            }, {
                // The error text is captured now and shown again on every later tap.
                binding.btnShare.notFastClick { view ->
                    Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
                }
            })
        })

        viewModel.getUserRuleInfo.observe(this, Observer { res ->
            parseState(res, { rule ->
                binding.tvInfo.text = Html.fromHtml(rule?.ruleText)
            })
        })
    }


}
