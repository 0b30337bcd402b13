/*
 * Immutable holder of three nullable string ids; any may be null.
 */
package com.teltedor.model

data class CharterOrderInfo(
    val orderId: String?,
    val driverId: String?,
    val productId: String?
)
