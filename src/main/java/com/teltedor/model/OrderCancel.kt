/*
 * Carries a single nullable order id, null unless set.
 */
package com.teltedor.model

data class OrderCancel(
    var orderId: String? = null
)
