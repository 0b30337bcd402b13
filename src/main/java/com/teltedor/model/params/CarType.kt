/*
 * Pairs a nullable car type id with a deduction fee and coupon details that default to null.
 */
package com.teltedor.model.params

data class CarType(
        var carTypeId: Int?,
        var deductFee: Double? = null,
        var couponFee: String? = null,
        var couponId: Int? = null)
