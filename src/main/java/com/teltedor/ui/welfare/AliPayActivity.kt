/*
 * Binds or rebinds an Alipay account and real name for the user. initialize pre-fills the fields
 * from intent extras and wires the button. A click that passes validation shows progress on the
 * button and sends an update. observerData handles the reply: on success it shows a toast and
 * leaves the screen, and on failure it shows the error and restores the button.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityAlipayBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.viewmodel.RewardViewModel

class AliPayActivity : AppActivity<ActivityAlipayBinding, RewardViewModel>() {


    /**
     * Both extras are read lazily, the first time initialize uses them.
     */
    private val aliPayiDentitys by lazy { intent?.getStringExtra("aliPayiDentity") }
    private val aliPayiName by lazy { intent?.getStringExtra("aliPayiName") }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(
            this,
            "绑定支付宝"
        )
        // Only the account extra is checked. A missing name still reaches setText as null, which
        // leaves the field blank.
        if (isNotNullAndEmpty(aliPayiDentitys)) {
            binding.etAlipay.setText(aliPayiDentitys)
            binding.etName.setText(aliPayiName)
            binding.btnAdd.setText("重新绑定")
        }
        //绑定 button
        bindProgressButton(binding.btnAdd)

        binding.btnAdd.notFastClick {
            val account: String = binding.etAlipay.text.toString()
            val realName: String = binding.etName.text.toString()


            // The text is not trimmed, so whitespace-only input passes these checks.
            if (account.isEmpty()) {
                Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (realName.isEmpty()) {
                Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // Progress is shown only after both checks pass, so an early return leaves the button
            // in its normal state.
            binding.btnAdd.textShowProgress()


            viewModel.updateUser(
                UpdateUserParams(
                    account = account,
                    realName = realName
                )
            )
        }
    }




    override fun observerData() {
        viewModel.updateUserState.observe(this, Observer {
            parseState(it, { data ->
                Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
                // Restoring the button on failure lets the user edit the fields and retry.
                binding.btnAdd.textHideProgress()
            })

        })
    }


}
