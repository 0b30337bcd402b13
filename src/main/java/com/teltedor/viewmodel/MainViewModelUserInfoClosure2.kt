package com.teltedor.viewmodel

import com.teltedor.model.UserInfo
import com.teltedor.utils.Caches

/**
 * Stores the received user info in the cache.
 */
internal object MainViewModelUserInfoClosure2 : (UserInfo) -> Unit {

    override fun invoke(info: UserInfo) {
        // Replaces any previously cached info outright; nothing from the old value is kept.
        Caches.userInfo = info
    }
}
