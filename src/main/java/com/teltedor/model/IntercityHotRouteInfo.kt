/*
 * Groups a route's start city and start fence with its fence list; any field may be null.
 */
package com.teltedor.model

data class IntercityHotRouteInfo(
    val startFenceId: String?,
    val startCityId: String?,
    val startCityCode: String?,
    val startCityName: String?,
    val fenceList: List<HotFenceInfo>?
)
