/*
 * Handles a successful login result: stores the returned user, which may be null, in Caches, sets
 * the showDialag flag, and starts SocketService. It then finishes the host activity with a
 * slide-out animation. If the tracked activity stack holds exactly one activity, it also starts
 * MainActivity, so finishing does not leave the app without a screen.
 */
package com.teltedor.ui.login

import android.app.Activity

import com.teltedor.R
import com.teltedor.common.utils.ActivityStack
import com.teltedor.model.UserInfo
import com.teltedor.service.SocketService
import com.teltedor.ui.activity.MainActivity
import com.teltedor.utils.Caches

import java.util.Stack

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startService

internal class PasswordFragmentObserverDataClosure3x1(private val passwordFragment: PasswordFragment) : (UserInfo?) -> Unit {
    override fun invoke(user: UserInfo?) {
        Caches.userInfo = user
        Caches.showDialag = true
        val activityStack: Stack<Activity> = ActivityStack.instance.activityStack
        passwordFragment.requireActivity().startService<SocketService>()
        // A size of 1 means the host is the only tracked activity, so MainActivity is started;
        // with two or more, the host is only finished.
        if (activityStack.size == 1) {
            passwordFragment.mActivity.finish()
            passwordFragment.mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            passwordFragment.requireActivity().startActivity<MainActivity>()
            passwordFragment.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        } else {
            passwordFragment.mActivity.finish()
            passwordFragment.mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
    }
}
