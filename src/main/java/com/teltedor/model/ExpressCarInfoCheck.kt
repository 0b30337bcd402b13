/*
 * Ties a nullable car type id to a selection flag that starts unchecked.
 */
package com.teltedor.model

data class ExpressCarInfoCheck(
        val carTypeId: Int?,
        var isChecked: Boolean = false)
