package com.teltedor.ui.launcher

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.databinding.ActivityLauncherBinding
import com.teltedor.ui.activity.MainActivity
import com.teltedor.utils.Caches
import com.teltedor.utils.RootUtil
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import kotlin.system.exitProcess

class LauncherActivity : AppActivity<ActivityLauncherBinding, BaseViewModel>()
{
    override fun initialize(savedInstanceState: Bundle?)
    {
        // Rooted devices get only an exit prompt; returning here skips the animation, so no
        // navigation ever happens.
        RootUtil.getInstance().apply {
            if ( isDeviceRooted() )
            {
                alert {
                    title = "提示"
                    message = "当前软件不支持Root设备"
                    positiveButton(android.R.string.yes) {
                        exitProcess(0)
                    }
                }.show()
                return@initialize
            }
        }

        // Navigation waits for this 2000 ms fade from 0.2 to full opacity.
        AlphaAnimation(0.2f, 1.0f).apply {
            duration = 2000
            binding.root.startAnimation(this)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Without stored consent the guide is shown first; finish keeps the launcher
                    // off the back stack in both branches.
                    if (Caches.isAgreementGranted) {
                        startActivity<MainActivity>()
                        finish()
                        overridePendingTransition(0, 0)
                    } else {
                        startActivity<GuideActivity>()
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        finish()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

}
