/*
 * Mutable record whose every field is a nullable String defaulting to null.
 */
package com.teltedor.model

data class TbOrderInvite(
        var driverOrderId: String? = null,
        var orderId: String? = null,
        var id: String? = null,
        var rejectReason: String? = null,
        var address: String? = null,
        var point: String? = null
)
