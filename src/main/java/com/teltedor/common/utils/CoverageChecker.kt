/*
 * Warns when the app may be covered by another window. delayNotify, meant for a pausing activity,
 * schedules a notification 1.5 seconds later. removeNotify cancels both the pending task and any
 * shown notification. One main-thread handler and one shared Runnable mean only the latest
 * schedule stays pending. The instance is a double-checked singleton that holds the application
 * context.
 */
package com.teltedor.common.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat

/**
 * Description: 防界面劫持: 应用界面离开前台一段时间后(未被本应用的其它界面接替)发通知提醒用户
 */
class CoverageChecker private constructor(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "coverage"
        private const val NOTIFY_ID = 0x0C0E
        private const val DELAY_MILLIS = 1500L

        @Volatile
        private var checker: CoverageChecker? = null

        fun getInstance(context: Context): CoverageChecker =
            checker ?: synchronized(this) {
                // The application context is stored so the singleton never keeps an activity
                // alive.
                checker ?: CoverageChecker(context.applicationContext).also { checker = it }
            }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val notifyTask = Runnable { notifyBackground() }

    /** 界面回到前台: 取消待发和已发的通知 */
    fun removeNotify() {
        handler.removeCallbacks(notifyTask)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFY_ID)
    }

    /** 界面暂停: 延时发通知, 期间有界面恢复则被 removeNotify 取消 */
    fun delayNotify(activity: Activity) {
        // A finishing activity is leaving on purpose, so no warning is scheduled.
        if (activity.isFinishing) return
        handler.removeCallbacks(notifyTask)
        handler.postDelayed(notifyTask, DELAY_MILLIS)
    }

    private fun notifyBackground() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is a no-op, so doing it before every
            // notification is harmless.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "安全提醒", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(appName)
            .setContentText("${appName}已进入后台运行，请注意当前界面是否为本应用")
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFY_ID, notification)
    }
}
