/*
 * Per-car-type fee and coupon values; every field is nullable and defaults to null.
 */
package com.teltedor.model.params

data class ExpressCarType(
    var carTypeId: Int? = null,
    var orderCarTypeFee: Double? = null,
    var couponId: String? = null,
    var deductFee: Double? = null,
    var couponFee: Double? = null
)
