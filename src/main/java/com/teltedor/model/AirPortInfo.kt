/*
 * Airport and city record; pinyin and fenceList default to null and can be set later.
 */
package com.teltedor.model

data class AirPortInfo(
    val id: String?,
    val airportCode: String?,
    val airportName: String?,
    val cityCode: String?,
    val cityName: String?,
    val cityId: String?,
    val locations: String?,
    var pinyin: String? = null,
    var fenceList: List<FenceInfo>? = null
    )
