/*
 * Gathers what is needed to create an express order: a list of ExpressCarType entries, start and
 * end places, timing and type codes, and contacts.
 */
package com.teltedor.model.params

/**
 * Only orderSource (1) and isProxy (0) have non-null defaults; every other field starts as null.
 */
data class ExpressCreateOrderParams(

    var carTypes: List<ExpressCarType>? = null,

    var startCity: String? = null,
    var startLocation: String? = null,
    var startPoint: String? = null,
    var endCity: String? = null,
    var endLocation: String? = null,
    var endPoint: String? = null,
    var orderSource: Int = 1,
    var orderType: Int? = null,
    var pretype: Int? = null,
    var startPretime: Long? = null,
    var isProxy: Int = 0,
    var orderContacts: OrderContacts? = null

)
