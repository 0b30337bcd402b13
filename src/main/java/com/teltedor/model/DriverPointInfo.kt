/*
 * Holds one driver position as a pair of longitude and latitude values.
 */
package com.teltedor.model

data class DriverPointInfo(
        val lng: Double,
        val lat: Double
)
