/*
 * Fetches the Application-scoped AppViewModel once, on first access.
 */
package com.teltedor.app

import com.teltedor.viewmodel.AppViewModel

/**
 * 全局共享的 AppViewModel (Application 作用域)
 */
val appViewModel: AppViewModel by lazy {
    PassengerApp.instance.getAppViewModelProvider()[AppViewModel::class.java]
}
