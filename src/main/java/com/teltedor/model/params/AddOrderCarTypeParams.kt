/*
 * Groups an order id, a car type id and a coupon id, all nullable.
 */
package com.teltedor.model.params

data class AddOrderCarTypeParams(var orderId: String?,
                                 var carTypeId: Int?,
                                 var couponId: String?)
