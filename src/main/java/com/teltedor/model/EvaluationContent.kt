/*
 * Wraps one optional evaluation text, which stays null until it is set.
 */
package com.teltedor.model

data class EvaluationContent (
        var evaluateText: String? = null
)
