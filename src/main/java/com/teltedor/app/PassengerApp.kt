/*
 * Sets up the Application. onCreate stores the singleton, initialises MMKV, registers a
 * connectivity receiver and runs delayInit at once only if the agreement was already accepted.
 * Otherwise delayInit is called later, and its flag turns repeat calls into no-ops. The companion
 * exposes the instance, plus a WeChat API that is created and registered on first use.
 */
package com.teltedor.app

import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.quabenix.map.manager.LocationManager
import com.teltedor.common.base.BaseApp
import com.teltedor.common.network.manager.NetworkStateReceive
import com.teltedor.utils.Caches
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * Description: 乘客端 Application
 */
class PassengerApp : BaseApp() {

    companion object {
        /** 微信开放平台 AppID */
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        private var app: PassengerApp? = null

        /**
         * Throws if read before onCreate has run, and wxApi's first use depends on it as well.
         */
        @get:JvmName("instance")
        val instance: PassengerApp
            get() = app ?: throw IllegalStateException("PassengerApp is not created yet")

        fun getInstance(): PassengerApp = instance

        /** 微信 API, 第一次使用时注册 */
        val wxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(instance, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        }
    }

    private var delayInitDone = false

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else that may read instance.
        app = this
        MMKV.initialize(this)
        @Suppress("DEPRECATION")
        ContextCompat.registerReceiver(this, NetworkStateReceive(),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        // 已同意过隐私协议: 直接完成需要同意后才能做的初始化
        if (Caches.isAgreementGranted) delayInit()
    }

    /**
     * 用户同意隐私协议后的初始化 (GuideActivity 调用)
     */
    fun delayInit() {
        if (delayInitDone) return
        delayInitDone = true
        // 定位 (高德定位需在同意隐私协议之后创建)
        LocationManager.init(this)
    }
}
