package com.teltedor.socket.netty

/**
 * 服务链接状态监听器
 */

interface SocketListener {

    /**
     * 数据逻辑处理
     * @param message 数据包
     */
    fun onMessageResponse(message: String)

    /**
     * 链接状态回调
     * @param statusCode 状态码
     * 参照STATUS_CONNECT_ERROR or success or closed
     */
    fun onServiceStatusConnectChanged(statusCode: Int)

    /**
     * Status codes for onServiceStatusConnectChanged. ERROR is 0. RECONNECT is reported after a
     * retry is issued, not when it succeeds.
     */
    companion object {

        /**
         * 链接成功
         */
        const val STATUS_CONNECT_SUCCESS = 1

        /**
         * 链接错误
         */
        const val STATUS_CONNECT_ERROR = 0

        /**
         * 链接关闭
         */
        const val STATUS_CONNECT_CLOSED = 2

        /**
         * 重连
         */
        const val STATUS_CONNECT_RECONNECT = 3
    }
}
