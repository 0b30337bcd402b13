/*
 * Hosts the login screens on an AppActivity with a BaseViewModel, and its initialize hook does
 * nothing.
 */
package com.teltedor.ui.login

import android.os.Bundle

import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.databinding.ActivityLoginBinding

class LoginActivity : AppActivity<ActivityLoginBinding, BaseViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {

    }
}
