package com.teltedor.common.network.manager

/**
 * Description: 网络状态
 */
data class NetState(val isSuccess: Boolean = true)
