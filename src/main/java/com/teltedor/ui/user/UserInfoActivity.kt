/*
 * Shows and edits the user's profile. Avatar, nickname, gender and birthday come from
 * Caches.userInfo, and tapping the gender, birthday or avatar row opens a dialog. Each choice is
 * shown at once and sent to MainViewModel. initialize requests the tenant's avatar list, and
 * observerData wires the avatar row only when that list loads successfully. A successful update
 * refetches the profile through viewModel.userInfo(), and failures show a toast.
 */
package com.teltedor.ui.user

import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.ActivityUserInfoBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.stampToYear
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.ui.dialog.GenderDialog
import com.teltedor.ui.dialog.HeadImgDialog
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MainViewModel
import java.util.Calendar

/**
 * 个人信息
 */
class UserInfoActivity : AppActivity<ActivityUserInfoBinding, MainViewModel>() {

    /**
     * Nothing in this class assigns birthday, so the picker opens at its fallback date.
     */
    private var birthday: Calendar? = null

    /**
     * Built from the first list that arrives and reused on later taps.
     */
    var imgDialog: HeadImgDialog? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "个人信息")

        viewModel.tenantHeadImg()

        Caches.userInfo?.let { userInfo ->
            val sex = userInfo.sex
            if (userInfo.headUrl.isNotNullAndEmpty()) {
                binding.ivAvatar.load(userInfo.headUrl, true)
            } else {
                // A sex of 1 picks the male avatar, and any other value, null included, picks the
                // female one.
                binding.ivAvatar.setImageResource(if (sex == 1) R.mipmap.ic_avatar_male else R.mipmap.ic_avatar_female)
            }

            binding.tvNickName.text = userInfo.nickName
            binding.tvSex.text = if (sex == 1) "男" else "女"
            binding.tvBirthday.text = userInfo.birthday?.stampToYear()
        }

        //性别
        binding.layoutSex notFastClick {
            GenderDialog.newInstance {
                binding.tvSex.text = it.getText()
                viewModel.updateUserInfo(UpdateUserParams(sex = it.code))
            }.show(supportFragmentManager)
        }

        binding.layoutBirthday notFastClick {
            TimePickerDialog
                .Builder()
                .setTitle("选择生日")
                .setSelectedDate(birthday ?: Calendar.getInstance().apply {
                    // The fallback selection is 60 years before today, and setEndDate keeps future
                    // dates out.
                    add(Calendar.YEAR, -60)
                })
                .setEndDate(Calendar.getInstance())
                .setType(3)
                .setPositiveButton("确定") {
                    // The label changes before the server answers, and a failure only shows a
                    // toast without restoring the old text.
                    binding.tvBirthday.text = it.timeInMillis.stampToYear()
                    viewModel.updateUserInfo(UpdateUserParams(birthdayMon = it.timeInMillis))
                }.show(supportFragmentManager)

        }

    }

    override fun observerData() {
        viewModel.tenantHeadImgInfo.observe(this) {
            parseState(it, { list ->
                binding.layoutTip notFastClick {
                    // If the list loads again, the dialog keeps the list it was first built with.
                    if (imgDialog == null) {
                        imgDialog = HeadImgDialog.newInstance(list)
                    }
                    imgDialog?.show(supportFragmentManager)
                    imgDialog?.onPositive { name ->
                        binding.ivAvatar.load(name, true)
                        // The avatar is shown from the chosen name before the update completes,
                        // and then the dialog closes.
                        viewModel.updateUser(UpdateUserParams(headUrl = name))
                        imgDialog?.dismiss()
                    }
                }
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.updateUserState.observe(this) {
            parseState(it, {
                viewModel.userInfo()
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }


}
