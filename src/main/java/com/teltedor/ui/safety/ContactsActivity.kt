/*
 * Edits the emergency contact's name and phone and sends them through
 * SafetyViewModel.updateUserInfo. When opened with a "type" other than 1, it fills the fields from
 * Caches.userInfo but leaves them editable and keeps the submit button, so the stored values can
 * be changed and sent again. On a click, the handler rejects empty fields, starts the button
 * spinner and sends the request. The updateUserInfo observer reports the outcome in a toast,
 * closes the screen on success and stops the spinner in both cases.
 */
package com.teltedor.ui.safety

import android.os.Bundle
import android.widget.Toast
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityContactsBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.SafetyViewModel

/**
 * 紧急联系人
 **/
class ContactsActivity : AppActivity<ActivityContactsBinding, SafetyViewModel>() {
    /**
     * Int? read on first use; defaults to 1 when the extra is absent and is null when the intent
     * is null.
     */
    private val type by lazy {
        intent?.getIntExtra("type", 1)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "紧急联系人")
        // any type other than 1 prefills the stored contact
        if (type != 1) {
            binding.etName.setText(Caches.userInfo?.emergencyContact)
            binding.etPhone.setText(Caches.userInfo?.emergencyContactPhone)
        }
        bindProgressButton(binding.btnSubmit)
        binding.btnSubmit.notFastClick {
            //提交紧急联系人
            val userName = binding.etName.text.toString()
            val userPhone = binding.etPhone.text.toString()
            // The first empty field wins: the name is checked before the phone, and the phone's
            // format is never checked.
            when {
                userName.isEmpty() -> {
                    Toast.makeText(this, "请输入联系人姓名", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                userPhone.isEmpty() -> {
                    Toast.makeText(this, "请输入联系人电话号", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
            }
            binding.btnSubmit.textShowProgress()
            // Sends only the user id and the two contact fields; every other field stays at its
            // UpdateUserParams default.
            viewModel.updateUserInfo(UpdateUserParams().apply {
                this.userId = Caches.userId
                this.emergencyContact = userName
                this.emergencyContactPhone = userPhone
            })
        }
    }

    override fun observerData() {
        viewModel.apply {
            updateUserInfo.observe(this@ContactsActivity) {
                parseState(this@ContactsActivity, it, {
                    Toast.makeText(this@ContactsActivity, "提交成功", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }, {
                    Toast.makeText(this@ContactsActivity, it.errorMsg, Toast.LENGTH_SHORT).show()
                })
                // Placed outside parseState's callbacks, so the button spinner stops whether the
                // update succeeded or failed.
                binding.btnSubmit.textHideProgress()
            }
        }
    }
}
