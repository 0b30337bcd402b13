package com.teltedor.socket

import com.teltedor.network.NetworkApi

/**
 * Description: 订单 WebSocket 网关配置.
 * 网关地址即网络层的设置项 NetworkApi.socketUrl (系统属性 teltedor.socketUrl), 不另设一份.
 */
object SocketConfig {

    /** 是否使用测试网关 */
    var DEV = false

    /** 正式网关列表 */
    val GATE_LIST: Array<String>?
        get() = arrayOf(NetworkApi.socketUrl)

    /** 测试网关列表 */
    val TEST_GATE_LIST: Array<String>?
        get() = arrayOf(NetworkApi.socketUrl)
}
