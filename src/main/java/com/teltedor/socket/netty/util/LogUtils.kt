/*
 * Thin wrappers that send socket debug and error lines to Logcat.
 */
package com.teltedor.socket.netty.util

import android.util.Log

/**
 * Description: Socket 调试日志
 */
object LogUtils {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
