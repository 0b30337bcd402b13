/*
 * Mutable pair of nullable evaluation level and text, null by default.
 */
package com.teltedor.model

data class StarInfo(
        var evaluateLevel: Int? = null,
        var evaluateText: String? = null

)
