/*
 * An Android Service that owns the socket connection: onCreate sets up SocketClient with a
 * listener, onStartCommand connects, and onDestroy turns off reconnect and shuts the client down.
 * Incoming text is parsed with Gson into a Message and posted to the main thread for each order
 * listener in MessageManager; status changes are posted to ConnectionManager. Unparseable messages
 * are dropped without notice.
 */
package com.teltedor.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.gson.Gson
import com.teltedor.socket.Message
import com.teltedor.socket.netty.ConnectionManager
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.SocketClient
import com.teltedor.socket.netty.SocketListener

/**
 * Description: 订单推送服务: 登录后启动, 连接 SocketClient, 把收到的消息交给 MessageManager;
 * 退出登录时停止, 关闭连接.
 */
class SocketService : Service() {

    private val mHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        SocketClient.init(applicationContext)
        SocketClient.instance.setListener(object : SocketListener {
            override fun onMessageResponse(message: String) {
                // A message Gson cannot parse, or that parses to null, ends here with no listener
                // called.
                val msg = try {
                    gson.fromJson(message, Message::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                mHandler.post {
                    // The listener list is copied before iterating, so a listener that removes
                    // itself during dispatch does not disturb the loop.
                    MessageManager.instance.orderListeners.toList().forEach { it.onMessageReceived(msg) }
                }
            }

            override fun onServiceStatusConnectChanged(statusCode: Int) {
                mHandler.post { ConnectionManager.instance.dispatch(statusCode) }
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SocketClient.instance.connect()
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then connects again.
        return START_STICKY
    }

    override fun onDestroy() {
        // The reconnect flag is set false before shutDown, so it is already off while the
        // connection closes.
        SocketClient.instance.isDoReconnect = false
        SocketClient.instance.shutDown()
        // Pending posts are removed so no listener is called after the service is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
