/*
 * Publishes connectivity changes. On each CONNECTIVITY_ACTION broadcast, the receiver checks
 * whether the active network is connected. It writes a new NetState to the singleton's
 * UnPeekLiveData only when the result differs from the last value. Observers therefore see only
 * real changes and, through UnPeekLiveData, only changes made after they subscribe.
 */
package com.teltedor.common.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Description: 网络状态管理, 由 NetworkStateReceive 把连接变化发给 mNetworkStateCallback
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = UnPeekLiveData<NetState>()

    companion object {
        @get:JvmName("instance")
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }

        fun getInstance(): NetworkStateManager = instance
    }
}

/**
 * 网络变化接收器: 注册 ConnectivityManager.CONNECTIVITY_ACTION
 */
class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            val connected = manager.activeNetworkInfo?.isConnected == true
            val last = NetworkStateManager.instance.mNetworkStateCallback.value
            // The first broadcast always publishes, because no value exists yet.
            if (last == null || last.isSuccess != connected) {
                NetworkStateManager.instance.mNetworkStateCallback.setValue(NetState(isSuccess = connected))
            }
        }
    }
}
