/*
 * Mutable, all-optional pairing of an order id with its thank fee.
 */
package com.teltedor.model

data class OrderThankFee(
		var orderId: String? = null,
		var thankFee: Double? = null)
