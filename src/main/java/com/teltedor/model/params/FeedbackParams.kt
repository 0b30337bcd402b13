/*
 * Carries feedback content, contact phone, order reference and picture URLs.
 */
package com.teltedor.model.params

/**
 * userType defaults to 2; every other field defaults to null.
 */
data class FeedbackParams(
    var cityCode: String? = null,
    var createUserPhone: String? = null,
    var workContent: String? = null,
    var orderTypeId: String? = null,
    var orderId: Int? = null,
    var pictureUrls: MutableList<String>? = null,
    var userType: Int = 2
)
