/*
 * Holds the business-line ids and display names. business() runs the one optional action whose id
 * matches, and falls back to other.
 */
package com.teltedor.app

/**
 * Description: 业务线 id (与服务器的 businessId 一致) 及名称
 */
object Business {
    /** 顺风车 */
    const val HITCH = "1"
    /** 城际 */
    const val INTERCITY = "2"
    /** 出租车 */
    const val TAXI = "3"
    /** 快车 */
    const val EXPRESS = "4"
    /** 包车 */
    const val CHARTERED = "5"

    const val HITCH_TEXT = "顺风车"
    const val INTERCITY_TEXT = "城际"
    const val EXPRESS_TEXT = "快车"
}

/**
 * 按业务线分发: 执行与 businessId 对应的那一个动作, 都不匹配时执行 other
 */
fun business(
    businessId: String?,
    hitch: (() -> Unit)? = null,
    intercity: (() -> Unit)? = null,
    express: (() -> Unit)? = null,
    taxi: (() -> Unit)? = null,
    charteredCar: (() -> Unit)? = null,
    other: (() -> Unit)? = null
) {
    // Unknown or null ids go to other. A matching id whose action is null does nothing, and other
    // is not run in that case.
    when (businessId) {
        Business.HITCH -> hitch?.invoke()
        Business.INTERCITY -> intercity?.invoke()
        Business.EXPRESS -> express?.invoke()
        Business.TAXI -> taxi?.invoke()
        Business.CHARTERED -> charteredCar?.invoke()
        else -> other?.invoke()
    }
}
