/*
 * Collects a real name and an 18-character ID number and submits them through
 * SafetyViewModel.updateUserInfo. The "type" extra picks the mode: with 1 the form is editable,
 * and with any other value it shows the cached Caches.userInfo read-only. On submit the click
 * handler checks the input locally, shows a spinner on the button and sends the request.
 * observerData listens to the view model's updateUserInfo result, shows a toast, leaves the screen
 * on success and always clears the spinner.
 */
package com.teltedor.ui.safety

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityAuthBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.utils.Caches
import com.teltedor.utils.StringReplaceUtil
import com.teltedor.viewmodel.SafetyViewModel

/**
 * 实名认证
 **/
class AuthActivity : AppActivity<ActivityAuthBinding, SafetyViewModel>() {
    /**
     * Lazily read Int?; a missing extra gives 1, while a null intent gives null, which also counts
     * as not 1.
     */
    private val type by lazy {
        intent?.getIntExtra("type", 1)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "实名认证")
        // any type other than 1 only shows the stored data
        if (type != 1) {
            binding.btnSubmit.visibility = View.GONE
            binding.etName.isEnabled = false
            binding.etNo.isEnabled = false
            binding.etName.setText(Caches.userInfo?.realName)
            if (isNotNullAndEmpty(Caches.userInfo?.cardNum)) {
                // Only 18-character numbers are masked via StringReplaceUtil; other non-empty
                // values are shown unchanged.
                if (Caches.userInfo?.cardNum.orEmpty().length == 18) {
                    binding.etNo.setText(StringReplaceUtil.idCardReplaceWithStar(Caches.userInfo?.cardNum))
                } else {
                    binding.etNo.setText(Caches.userInfo?.cardNum)
                }
            }
        }

        // Binds the button here, before any click can call textShowProgress or textHideProgress on
        // it.
        bindProgressButton(binding.btnSubmit)
        binding.btnSubmit.notFastClick {
            //提交实名认证
            val userName = binding.etName.text.toString()
            val userId = binding.etNo.text.toString()
            if (userName.isEmpty()) {
                Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (userId.isEmpty()) {
                Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // Only the length is checked, so 17 characters are rejected, but any 18 characters
            // pass, including non-digits.
            if (userId.length != 18) {
                Toast.makeText(this, "请输入正确身份证号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            binding.btnSubmit.textShowProgress()
            // Only userId, realName and cardNum are set; every other field keeps its
            // UpdateUserParams default.
            viewModel.updateUserInfo(UpdateUserParams().apply {
                this.userId = Caches.userId
                this.realName = userName
                this.cardNum = userId
            })
        }
    }

    override fun observerData() {
        viewModel.apply {
            updateUserInfo.observe(this@AuthActivity) {
                parseState(this@AuthActivity, it, {
                    Toast.makeText(this@AuthActivity, "提交成功", Toast.LENGTH_SHORT).show()
                    // Closes this screen once the update is accepted.
                    onBackPressed()
                }, {
                    Toast.makeText(this@AuthActivity, it.errorMsg, Toast.LENGTH_SHORT).show()
                })
                // Runs after either branch of parseState, so the spinner clears on success and on
                // error alike.
                binding.btnSubmit.textHideProgress()
            }
        }
    }
}
