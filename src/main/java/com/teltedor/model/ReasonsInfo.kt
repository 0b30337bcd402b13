/*
 * Wraps one nullable cancellation reason string in a data class.
 */
package com.teltedor.model

data class ReasonsInfo(
    val cancelReason: String?
)
