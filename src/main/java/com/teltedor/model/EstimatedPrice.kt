/*
 * Pairs two nullable fee amounts, a deduction and an order fee.
 */
package com.teltedor.model

data class EstimatedPrice (
        val deductFee: Double?,
        val orderFee: Double?

)
