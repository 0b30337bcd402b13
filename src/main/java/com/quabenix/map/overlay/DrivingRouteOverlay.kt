/*
 * Draws one driving route on an AMap. addToMap joins the optional start point, every step's
 * polyline points and the optional end point into a single polyline. It then adds markers for
 * start, end, each step's first point and any through points. The two setters only change flags
 * that addToMap reads, so they must be called before it. Every added marker is kept, so
 * removeFromMap can take them all off. zoomToSpan fits the camera to the drawn line's points.
 */
package com.quabenix.map.overlay

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.quabenix.map.R
import com.quabenix.map.toLatLng
import org.jetbrains.anko.dip

/**
 * 驾车路线图层：起点、途经点、路线各段和终点连成一条线，起终点加标记
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val drivePath: DrivePath,
    private val start: LatLonPoint?,
    private val end: LatLonPoint?,
    private val throughPoints: List<LatLonPoint>?
) {
    /**
     * Null until addToMap runs and null again after removeFromMap, in which case zoomToSpan does
     * nothing.
     */
    var polyline: Polyline? = null
        private set
    private val markers = mutableListOf<Marker>()
    private var nodeIconVisible = true
    private var colorfulLine = false

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    fun setIsColorfulLine(colorful: Boolean) {
        colorfulLine = colorful
    }

    /**
     * Each call adds a new polyline and new markers. polyline then refers only to the newest line,
     * while markers collects every marker from every call.
     */
    fun addToMap() {
        // Through points are only marked, not drawn into the line. For example, start, two steps
        // of 3 points each and end give 8 line points.
        val points = listOfNotNull(start?.toLatLng()) +
                drivePath.steps.flatMap { step -> step.polyline.map { it.toLatLng() } } +
                listOfNotNull(end?.toLatLng())
        polyline = aMap.addPolyline(PolylineOptions().apply {
            // The width is given in dp and converted to pixels for the device density.
            width(context.dip(8).toFloat())
            color(Color.parseColor(if (colorfulLine) "#4FD27D" else "#537EDC"))
            addAll(points)
        })
        start?.let { addMarker(MarkerOptions().position(it.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_point))) }
        end?.let { addMarker(MarkerOptions().position(it.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point))) }
        if (nodeIconVisible) drivePath.steps.forEach { step ->
            step.polyline.firstOrNull()?.let { addMarker(MarkerOptions().position(it.toLatLng()).title(step.instruction)) }
        }
        throughPoints?.forEach { addMarker(MarkerOptions().position(it.toLatLng())) }
    }

    private fun addMarker(options: MarkerOptions) {
        markers.add(aMap.addMarker(options))
    }

    fun removeFromMap() {
        polyline?.remove()
        polyline = null
        markers.forEach { it.remove() }
        markers.clear()
    }

    /**
     * 镜头移到整条路线，四边留出边距
     */
    fun zoomToSpan(left: Int, right: Int, top: Int, bottom: Int) {
        val points = polyline?.points
        if (points.isNullOrEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom))
    }
}
