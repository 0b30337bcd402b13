/*
 * Maintains one OkHttp WebSocket to a gate address picked from a configured list, and reports its
 * state and incoming text to a single SocketListener. connect opens the socket and starts a
 * heartbeat on the main thread. onOpen, onClosed and onFailure update the shared flags
 * isConnecting, connectStatus and isReconnecting, and the last two then call reconnect, which
 * waits, rotates the gate and connects again. init must run before instance is used, and shutDown
 * turns reconnection off before it closes the socket.
 */
package com.teltedor.socket.netty

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.teltedor.socket.SocketConfig
import com.teltedor.socket.netty.SocketListener.Companion.STATUS_CONNECT_CLOSED
import com.teltedor.socket.netty.SocketListener.Companion.STATUS_CONNECT_ERROR
import com.teltedor.socket.netty.SocketListener.Companion.STATUS_CONNECT_RECONNECT
import com.teltedor.socket.netty.SocketListener.Companion.STATUS_CONNECT_SUCCESS
import com.teltedor.socket.netty.util.LogUtils
import com.teltedor.utils.Caches

import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

class SocketClient private constructor() : WebSocketListener() {
    /**
     * Built lazily on the first connect and reused for every later connection.
     */
    private var client: OkHttpClient? = null
    private var request: Request? = null
    private var webSocket: WebSocket? = null
    private lateinit var context: Context
    private var isReconnecting = false
    private var listener: SocketListener? = null

    //重连间隔
    var reconnectIntervalTime = 2000L

    //是否连接中
    private var isConnecting = false

    //连接成功
     var connectStatus = false

    // 访问的gateIp 索引
    private var mGateIndex = 0

    /**
     * 自 1 开始的原子 Int，
     */
    private val mAtomicInteger = AtomicInteger(1)

    //默认无限次重连
    var reconnectNum = Int.MAX_VALUE

    /**
     * This main-looper handler is used only for the heartbeat. removeCallbacksAndMessages(null) on
     * it clears every pending post.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set by connect and cleared by shutDown; reconnect returns early while it is false.
     */
    var isDoReconnect = true
    private var sendTime: Long = 0

    /**
     * Runs every 15 s on the main looper and sends a JSON object with event 9 only when at least
     * 15000 ms have passed since the last send. It always reschedules itself until the handler's
     * callbacks are removed.
     */
    private val heartBeatRunnable = object : Runnable {
        override fun run() {
            if (System.currentTimeMillis() - sendTime >= 15000L) {
                LogUtils.log(TAG, "发送心跳")
                val `object` = JSONObject()
                `object`.put("event", 9)
                webSocket?.send(`object`.toString())
                sendTime = System.currentTimeMillis()
            }
            mHandler.postDelayed(this, 15000L)
        }
    }

    /**
     * Sets isDoReconnect first, so an earlier shutDown is undone even while a connect is in
     * flight. isConnecting stays true until onOpen, onClosed or onFailure clears it, so calls made
     * in between return at once.
     */
    @Synchronized
    fun connect(): SocketClient {
        //重新连接
        LogUtils.log(TAG, "重新连接 $isConnecting")
        isDoReconnect = true
        if (isConnecting) return this
        //未连接
        if (!connectStatus) {
            isConnecting = true
            val gate = getGate()
            if (client == null) {
                client = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .build()
            }
            // The token is read on every connect, so each attempt carries the access token cached
            // at that moment.
            request = Request.Builder().url(gate).header("Authorization", token).build()
            //建立连接
            try {
                // The heartbeat is scheduled before the socket opens, and its first check runs 15
                // s later.
                mHandler.postDelayed(heartBeatRunnable, 15000L)
                webSocket = client!!.newWebSocket(request!!, this)
            } catch (e: Exception) {
            }
        }

        return this
    }

    /**
     * Clearing isReconnecting here lets a later close or failure start reconnect again.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        LogUtils.log(TAG, "连接成功")
        //连接成功
        isConnecting = false
        connectStatus = true
        isReconnecting = false
        listener?.onServiceStatusConnectChanged(STATUS_CONNECT_SUCCESS)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        LogUtils.log(TAG, "连接断开 code:$code")
        listener?.onServiceStatusConnectChanged(STATUS_CONNECT_CLOSED)
        // Removing all callbacks also stops the heartbeat until the next connect schedules it
        // again.
        mHandler.removeCallbacksAndMessages(null)
        //断开连接
        isConnecting = false
        connectStatus = false
        isReconnecting = false
        reconnect()
    }

    /**
     * Only logs; the flags are reset in onClosed or onFailure.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        LogUtils.log(TAG, "连接断开 code:$code")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        LogUtils.log(TAG, "连接异常 message:" + t.message + " => " + t.cause)

        // listener is dereferenced with !!, so setListener must have been called before any
        // failure arrives.
        listener!!.onServiceStatusConnectChanged(STATUS_CONNECT_ERROR)
        mHandler.removeCallbacksAndMessages(null)
        //断开连接
        isConnecting = false
        connectStatus = false
        isReconnecting = false
        //进行重连
        reconnect()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        LogUtils.log(TAG, "连接服务端消息 => $text")
        listener?.onMessageResponse(text)
    }



    private fun getGateList(): Array<String> {
        // Whichever list is chosen must be non-null, or the !! throws.
        return if (SocketConfig.DEV) {
            SocketConfig.TEST_GATE_LIST!!
        } else {
            SocketConfig.GATE_LIST!!
        }
    }

    private fun getGate(): String {
        // 先使用默认配置的gate
        return if (mGateIndex < getGateList().size) {
            getGateList()[mGateIndex]
        } else {
            getGateList()[0]
        }
    }

    private fun swapGatePath() {
        // Wraps to index 1 rather than 0, so with three gates the order is 0, 1, 2, 1, 2 and so
        // on.
        ++mGateIndex
        if (mGateIndex >= getGateList().size) {
            mGateIndex = 1
        }
    }

    /***
     * 关闭连接
     */
    fun shutDown() {
        // Acts only while connected. isDoReconnect is cleared first so that the onClosed which
        // follows does not reconnect.
        if (connectStatus) {
            isDoReconnect = false
            disconnect()
        }
    }

    private fun disconnect() {
        LogUtils.logError(TAG, "调用disconnect主动关闭连接")
        // Does nothing before the first connect, and webSocket keeps its old reference afterwards.
        // Code 1000 requests a normal close.
        if (webSocket != null) {
            mHandler.removeCallbacksAndMessages(null)
            webSocket!!.close(1000, null)
            isReconnecting = false
            isConnecting = false
            connectStatus = false
        }
    }

    /**
     * 重连机制
     */
    @Synchronized
    fun reconnect() {
        // Returns at once after shutDown until connect is called again.
        if (!isDoReconnect) {
            return
        }
        // Runs only when a network is available and no reconnect is pending. isReconnecting is set
        // after connect and cleared by onOpen, onClosed or onFailure.
        if (NetworkHelper.isNetworkAvailable(context) && !isReconnecting) {
            if (!connectStatus && reconnectNum > 0) {
                //delay
                try {
                    // Blocks the calling thread while holding the lock, for reconnectIntervalTime
                    // (2000 ms by default). When called from onClosed or onFailure, that thread is
                    // the OkHttp callback thread.
                    Thread.sleep(reconnectIntervalTime)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                //切换域名
                swapGatePath()
                disconnect()
                connect()
                isReconnecting = true
                listener!!.onServiceStatusConnectChanged(STATUS_CONNECT_RECONNECT)
                // Starting from Int.MAX_VALUE the count is practically unbounded. Once it reaches
                // 0, the else branch restores it and closes the socket.
                reconnectNum--
            } else {
                reconnectNum = Int.MAX_VALUE
                disconnect()
            }
        }
    }

    // 获取流水号
    val sN: Int
        get() = mAtomicInteger.incrementAndGet()

    /**
     * 写入文本数据
     */
    fun sendText(text: String) {
        // Text is sent only while connected and is not kept otherwise. In that case a connect
        // starts if a network is available and no reconnect is pending.
        if (webSocket != null && connectStatus) {
            webSocket!!.send(text)
        } else {
            if (NetworkHelper.isNetworkAvailable(context) && !isReconnecting) {
                connect()
            }
        }
    }

    /**
     * 监听
     */
    fun setListener(listener: SocketListener?) {
        // Rejects null with IllegalArgumentException, and a later call replaces the previous
        // listener.
        if (null == listener) {
            throw IllegalArgumentException("listener == null ")
        }
        this.listener = listener
    }

    /**
     * 获取token
     */
    val token: String
        get() = Caches.accessToken?:""

    companion object {
        val TAG = "SocketClient"

        /**
         * 单例
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: SocketClient

        /**
         * Each call builds a new client and replaces instance. The stored context is used for the
         * network checks in reconnect and sendText.
         */
        fun init(context: Context) {
            instance = SocketClient()
            instance.context = context
        }
    }

}
