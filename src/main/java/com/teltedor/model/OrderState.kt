/*
 * Mutable, all-optional holder of an order id with its address and point.
 */
package com.teltedor.model

data class OrderState(
		var address: String? = null,
		var orderId: String? = null,
		var point: String? = null)
