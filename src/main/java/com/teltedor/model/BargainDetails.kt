/*
 * Bargain state: status and seconds are nullable Ints, and money amounts stay nullable strings.
 */
package com.teltedor.model

data class BargainDetails(
    var bargainStatus: Int?,
    var secondTime: Int?,
    var sumBargainMoney: String?,
    var surplusEstimate: String?,
    var ifShow: String?,
    var maxMoney: String?
)
