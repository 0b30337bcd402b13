/*
 * Reports whether the device has a connected active network, using the older ConnectivityManager
 * API.
 */
package com.teltedor.socket.netty

import android.content.Context
import android.net.ConnectivityManager

/**
 * Description: 网络是否可用 (重连前检查)
 */
object NetworkHelper {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // If the system service is missing or not a ConnectivityManager, the network counts as
        // unavailable.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
