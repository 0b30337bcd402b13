/*
 * Wraps a TextureMapView and the shared AMapNavi instance to plan a driving route, draw it as a
 * textured polyline, keep the camera framing it, and move a car marker from GPS fixes supplied by
 * the caller. calculateDriveRoute asks the navigator for a route; onCalculateRouteSuccess hands
 * the path points to drawRouteOverlay, which stores them in coordList, and then starts or stops
 * navigation according to isStartNavi. Each setExtraGpsData call forwards the fix to the
 * navigator, snaps it onto coordList, redraws only the part still ahead and moves the car. Camera
 * framing and off-route recalculation pass through MyHandler messages, so a map touch suspends
 * auto-framing for six seconds and a recalculation fires only after five seconds off the path. As
 * a Lifecycle observer it forwards create, pause, resume and destroy to the map view and frees
 * overlays and textures on destroy.
 */
package com.quabenix.map.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.quabenix.map.R
import com.quabenix.map.toLatLng
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 地图操作：蓝点、画线、轨迹
 */
class NaviManager(
    val context: Context, val naviView: TextureMapView,
    val savedInstanceState: Bundle?, lifecycle: Lifecycle
) : AMapNaviListener, LifecycleObserver, CoroutineScope {

    /**
     * Message codes for MyHandler: the first asks the navigator to recalculate, the other three
     * drive the isOverView flag that gates camera framing.
     */
    companion object {
        const val MSG_CALCULATE_ROUTE = 1
        const val MSG_START_OVERVIEW = 2
        const val MSG_RESTORE_OVERVIEW = 3
        const val MSG_PAUSE_OVERVIEW = 4
    }

    /**
     * Coroutines launched from this scope run on the main dispatcher, where map objects are
     * touched.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    private val map by lazy { naviView.map }

    /**
     * 高德导航对象
     */
    val aMapNavi by lazy { AMapNavi.getInstance(context.applicationContext) }

    /**
     * 自定义view
     */
    private val startView by lazy {
        val infoWindow = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.info_marker, null)
        infoWindow.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_start_point)
        infoWindow
    }
    private val endView by lazy {
        val infoWindow = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.info_marker, null)
        infoWindow.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_end_point)
        infoWindow
    }
    /**
     * All descriptors and textures are lazy, so each bitmap is decoded on first use; release()
     * calls recycle on most of them, which also forces creation of any not yet used.
     */
    private val carDescriptor by lazy { carDescriptorInit() }
    private val startDescriptor by lazy { startDescriptorInit() }
    /**
     * Built from startView the first time it is read; addStartAndEndViewMarker writes the title
     * into the view before this is read.
     */
    private val startViewDescriptor by lazy { BitmapDescriptorFactory.fromView(startView) }
    private val endDescriptor by lazy { endDescriptorInit() }
    private val endViewDescriptor by lazy { BitmapDescriptorFactory.fromView(endView) }
    private val getOnDescriptor by lazy { getOnDescriptorInit() }
    private val getOffDescriptor by lazy { getOffDescriptorInit() }
    private val emptyDescriptor by lazy { emptyDescriptorInit() }
    private val textureTrans by lazy { textureTransInit() }
    private val textureGray by lazy { textureGrayInit() }
    private val textureBlue by lazy { textureBlueInit() }
    private val textureGreen by lazy { textureGreenInit() }
    private val textureYellow by lazy { textureYellowInit() }
    private val textureRed by lazy { textureRedInit() }
    private val textureCrimson by lazy { textureCrimsonInit() }
    private val textureArrow by lazy { textureArrowInit() }

    /**
     * Marker fields hold the single current instance of each kind; the add methods remove the old
     * one before storing a new one.
     */
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var getOnMarker: Marker? = null // 上车点
    private var getOffMarker: Marker? = null // 下车点
    /**
     * Created once in the map-loaded callback, so until then every carMarker call is skipped by
     * the safe calls.
     */
    private var carMarker: MovingPointOverlay? = null // 正在平滑移动的小车
    /**
     * Wall-clock time of the previous setExtraGpsData call; 0 at start, so the first interval is
     * huge and the car is placed without animation.
     */
    private var lastLocationTime = 0L
    /**
     * Last position the car was sent to; null until the first fix, which also forces a direct
     * placement.
     */
    private var lastTo: LatLng? = null

    /**
     * 目标位置当前行程轨迹坐标
     */
    private var coordList: List<LatLng> = emptyList()
    private var routePolyline: Polyline? = null
    /**
     * isStartNavi is the caller's wish applied after the next route result; isNaviStared records
     * whether startNavi was actually issued, so start and stop are not repeated.
     */
    private var isStartNavi = false // 是否开始导航
    private var isNaviStared = false
    private var naviPath: AMapNaviPath? = null
    /**
     * Set from the snap result in setExtraGpsData; because coordList is trimmed on every fix, the
     * index is relative to the trimmed list, not the full route.
     */
    private var currPositionIndex: Int? = null // 实时位置对应规划路径点集合的索引
    /**
     * Paddings passed to the bounds camera update in overView; set together by updatePadding.
     */
    private var leftPadding = 0
    private var rightPadding = 0
    private var topPadding = 0
    private var bottomPadding = 0

    /**
     * Reused two-point list: index 0 is the previous position, index 1 the new target for one
     * smooth move.
     */
    private val tracks = ArrayList<LatLng>(2) // 平滑移动轨迹

    /**
     * Lazy, so the Handler binds to the looper of the thread that first touches it.
     */
    private val handler by lazy { MyHandler(this) }

    /**
     * The car's underlying marker, kept so onNaviInfoUpdate can show remaining distance and time
     * in its info window.
     */
    var marker: Marker? = null
    var isGrayLine = false
    /**
     * When false, showCarPosition hides the car overlay and returns before moving it.
     */
    var isShowCar = false // 是否显示小车（实时位置）

    init {
        lifecycle.addObserver(this)
        setMapStyle()
        // 初始化小车
        map.addOnMapLoadedListener {
            // 初始加载上一次的位置
            MMKV.defaultMMKV().getString("lastLocation", null)?.let { pos -> toLatLng(pos)?.let {
                // Restores the last saved position, read from MMKV under "lastLocation", at zoom
                // 16.8 as soon as tiles load.
                naviView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16.8f))
            }}
            // The null check keeps one car overlay even if the loaded callback fires again.
            if (carMarker == null) {
                carMarker = MovingPointOverlay(map, map.addMarker(
                    MarkerOptions().infoWindowEnable(true).icon(carDescriptor).anchor(0.5f, 0.5f)
                ).apply { marker = this; isClickable = false }).apply { setMoveListener {  } }
            }
        }
        // 不一定每次都要回到自车位置
        map.addOnMapTouchListener {
            // Any touch turns auto-framing off; removing the pending restore before queuing a new
            // one makes every touch restart the six-second countdown.
            handler.sendEmptyMessage(MSG_PAUSE_OVERVIEW)
            handler.removeMessages(MSG_RESTORE_OVERVIEW)
            handler.sendEmptyMessageDelayed(MSG_RESTORE_OVERVIEW, 6000)
        }
        // 使用外部传入的 GPS 数据
        aMapNavi.setIsUseExtraGPSData(true)
        // 关闭旋转手势
        naviView.map.uiSettings.isRotateGesturesEnabled = false
        // 关闭3d手势
        naviView.map.uiSettings.isTiltGesturesEnabled = false
        // Navigation listens to only one route, and this object receives every navigator callback;
        // release() unregisters it.
        aMapNavi.setMultipleRouteNaviMode(false)
        aMapNavi.addAMapNaviListener(this)
    }

    private fun carDescriptorInit(): BitmapDescriptor {
        // Crops a fixed 84x88 region, starting 40 pixels down, out of the car drawable and uses
        // only that crop as the icon.
        val subBitmap = Bitmap.createBitmap(
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_car_point), 0, 40, 84, 88
        )
        return BitmapDescriptorFactory.fromBitmap(subBitmap)
    }

    private fun startDescriptorInit() =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_start_point2)

    private fun endDescriptorInit() =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point2)

    private fun getOnDescriptorInit() =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_get_on_point)

    private fun getOffDescriptorInit() =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_get_off_point)

    /**
     * A 1x1 transparent bitmap, usable as an invisible marker icon.
     */
    private fun emptyDescriptorInit() =
        BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /**
     * A blank 40x40 ARGB texture, so a polyline drawn with it is invisible.
     */
    private fun textureTransInit() =
        BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))

    private fun textureGrayInit() =
        BitmapDescriptorFactory.fromAsset("map_line_gray.png")

    private fun textureBlueInit() =
        BitmapDescriptorFactory.fromAsset("map_line_blue.png")

    private fun textureGreenInit() =
        BitmapDescriptorFactory.fromAsset("map_line_green.png")

    private fun textureYellowInit() =
        BitmapDescriptorFactory.fromAsset("map_line_yellow.png")

    private fun textureRedInit() =
        BitmapDescriptorFactory.fromAsset("map_line_red.png")

    private fun textureCrimsonInit() =
        BitmapDescriptorFactory.fromAsset("map_line_crimson.png")

    private fun textureArrowInit() =
        BitmapDescriptorFactory.fromAsset("map_line_arrow.png")

    /**
     * Stores isStartNavi for onCalculateRouteSuccess and stops any running navigation first, so
     * the new result decides whether guidance runs.
     */
    fun calculateDriveRoute(start: LatLng?, end: LatLng, isStartNavi: Boolean = false) {
        this.isStartNavi = isStartNavi
        stopNavi()
        // Without a start point only the end list is passed; with one, the start and end lists go
        // to the two-list overload. Both pass no waypoints and strategy 10.
        if (start == null)
             aMapNavi.calculateDriveRoute(listOf(NaviLatLng(end.latitude, end.longitude)), null, 10)
        else aMapNavi.calculateDriveRoute(listOf(NaviLatLng(start.latitude, start.longitude)),
            listOf(NaviLatLng(end.latitude, end.longitude)), null, 10)
    }

    fun startNavi() {
        // Guarded by isNaviStared so repeated calls issue startNavi(1) once until stopNavi clears
        // the flag.
        if (!isNaviStared) {
            isNaviStared = true
            aMapNavi.startNavi(1)
        }
    }

    fun stopNavi() {
        if (isNaviStared) {
            isNaviStared = false
            aMapNavi.stopNavi()
        }
    }

    /**
     * Frames the whole current route in the padded map area over one second; with no route it
     * jumps to the saved last location instead.
     */
    fun overView() {
        (LatLngBounds.builder()).also { bounds ->
            for (latLng in coordList) bounds.include(latLng)
            // The empty check comes first, so build() is only reached after at least one point was
            // included.
            if (coordList.isEmpty() || bounds.build() == null)
                MMKV.defaultMMKV().getString("lastLocation", "")?.let { pos -> toLatLng(
                    pos
                )?.let {
                    naviView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16.8f))
                }}
            else map.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    bounds.build(), leftPadding, rightPadding, topPadding, bottomPadding
                ), 1000, null
            )
        }
    }

    /**
     * Defaults zoom to 16.8 and animate; isZoom false keeps the current zoom, isAnim false jumps
     * without animation.
     */
    fun moveToPoint(latLng: LatLng, isZoom: Boolean = true, isAnim: Boolean = true) {
        val update = if (isZoom) CameraUpdateFactory.newLatLngZoom(latLng,16.8f)
        else CameraUpdateFactory.newLatLng(latLng)
        if (isAnim) map.animateCamera(update)
        else map.moveCamera(update)
    }

    /**
     * 更新全览时的四个padding，并刷新全览
     */
    fun updatePadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Stored for later framing; overView hands them to newLatLngBoundsRect in left, right,
        // top, bottom order.
        leftPadding = left
        topPadding = top
        rightPadding = right
        bottomPadding = bottom
        // Goes through the handler, so the reframe is skipped while a touch has paused
        // auto-framing.
        handler.sendEmptyMessage(MSG_START_OVERVIEW)
    }

    /**
     * Styles the location dot with a custom icon, no accuracy ring or stroke, and turns off zoom
     * buttons, scale bar, rotation and tilt.
     */
    private fun setMapStyle() {
        map.setMyLocationStyle(MyLocationStyle()
            .myLocationType(5)
            .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_point))
            .anchor(0.5f,0.5f).strokeWidth(0f).radiusFillColor(Color.TRANSPARENT)
            .showMyLocation(true)
        )
        // 显示定位蓝点
        map.isMyLocationEnabled = true
        // 关闭缩放、比例尺和手势控制
        map.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT // 设置logo位置
        }
    }

    fun setExtraGpsData(lat: Double, lng: Double, speed: Float, accuracy: Float, bearing: Float, time: Long) {
        println("NaviManager.setExtraGpsData => $lat , $lng")
        // Builds a Location from the raw values and feeds it to the navigator, which was told in
        // init to use external GPS data.
        Location("driver").apply {
            setLatitude(lat)
            setLongitude(lng)
            setSpeed(speed)
            setAccuracy(accuracy)
            setBearing(bearing)
            setTime(time)
        }.also { aMapNavi.setExtraGPSData(2, it) }

        // Snaps the fix to the nearest point on coordList, using the bearing; the result pair
        // holds an index and the snapped point.
        val curr = LatLng(lat, lng)
        val shortestData = SpatialRelationUtil.calShortestDistancePoint(
            coordList, curr, bearing, 20.0)
        // Only a non-null index replaces currPositionIndex, so a failed snap keeps the previous
        // value.
        shortestData?.let { if (it.first != null) currPositionIndex = it.first }
        // Redraws from the snapped index to the end. Example: 100 points and index 30 give points
        // 30..99, which become the new coordList; with no snap the slice starts at 0, and an empty
        // coordList yields an empty range and no line.
        drawRouteOverlay(coordList.slice(IntRange(
            shortestData?.let { if (it.first == null) 0 else it.first } ?: 0, coordList.lastIndex)))
        // The interval since the last call becomes the smooth-move duration; the car uses the
        // snapped point, or the raw fix when snapping failed.
        val currentTime = System.currentTimeMillis()
        showCarPosition(shortestData?.second ?: curr, bearing, currentTime - lastLocationTime)
        lastLocationTime = currentTime
    }

    /**
     * 获取当前位置之后剩余的路线点
     */
    private fun getRemainPoint(
        path: AMapNaviPath, point: NaviLatLng, stepIndex: Int, linkIndex: Int, pointIndex: Int
    ): List<LatLng> =
        ArrayList<LatLng>().apply {
            // Checks the naviPath field, not the path argument; when it is null an empty list is
            // returned.
            if (naviPath != null) {
                val step = path.steps

                val links = step[stepIndex].links

                // The current position leads the list so the remaining line starts under the car.
                add(LatLng(point.latitude, point.longitude))

                for (index in linkIndex until links.size) {
                    val link = links[index]

                    val coords = link.coords

                    // In the starting link, points up to pointIndex are already passed: linkIndex
                    // 2 with pointIndex 4 begins that link at coordinate 5, and later links start
                    // at 0.
                    for (i in (if (index == linkIndex) (+pointIndex + 1) else 0) until coords.size) {
                        add(LatLng(coords[i].latitude, coords[i].longitude))
                    }
                }

                // After the rest of the current step, every point of every later step is appended
                // in order.
                for (i in (stepIndex + 1) until step.size) {
                    val links2 = step[i].links

                    for (index in links2.indices) {
                        val link = links2[index]

                        val coords = link.coords

                        for (j in coords.indices) {
                            add(LatLng(coords[j].latitude, coords[j].longitude))
                        }
                    }
                }
            }
        }

    /**
     * 小车平滑移动，距离过远或间隔过长时直接瞬移
     *
     * @param to 目标点
     * @param duration 距上一次定位的时间间隔，作为平滑移动时长
     */
    private fun showCarPosition(to: LatLng, bearing: Float, duration: Long) {
        // Visibility follows isShowCar on every fix, so toggling the flag takes effect on the next
        // update.
        carMarker?.setVisible(isShowCar)
        if (!isShowCar) return
        // 超过 500m 直接瞬移
        if (lastTo != null && !(AMapUtils.calculateLineDistance(lastTo, to) > 500) && duration <= 10_000L) {
            // 线移动
            lastTo?.let { last ->
                tracks.apply {
                    // Fills the two slots on first use and overwrites them afterwards, keeping the
                    // list at exactly two points.
                    if (isEmpty()) { add(last); add(to) }
                    else { set(0, last); set(1, to) }
                }
                carMarker?.setPoints(tracks)
                // 通过反射设置平滑移动时长
                MovingPointOverlay::class.java.getDeclaredField("duration").run {
                    // The overlay's private duration field is set by reflection so the animation
                    // lasts as long as the gap between fixes, e.g. 1000 ms for fixes one second
                    // apart.
                    isAccessible = true
                    carMarker?.let { set(it, duration) }
                }
                carMarker?.startSmoothMove()
            }
        } else {
            // Jump case: no previous target, more than 500 m away, or more than 10 s since the
            // last fix; the car is rotated to the bearing and placed directly.
            carMarker?.setRotate(bearing)
            carMarker?.setPosition(to)
        }
        // Recorded in both branches so the next move starts from here.
        lastTo = to
    }

    /**
     * Replaces coordList, which later fixes and overView read, even when the list is empty.
     */
    fun drawRouteOverlay(latLngPoints: List<LatLng>, isShowPickUpLocation: Boolean = false) {
        coordList = latLngPoints // 用于更新四边框
        if (latLngPoints.isNotEmpty()) {
            // The old line is removed inside apply, before the field is reassigned, so the new
            // line is already on the map and the route does not blink; the texture is gray or blue
            // according to isGrayLine.
            routePolyline = map.addPolyline(PolylineOptions().width(40f)
                .setCustomTexture(if (isGrayLine) textureGray else textureBlue)
                .addAll(latLngPoints)
            ).apply { routePolyline?.remove() }
            // Pick-up mode shows get-on and get-off markers at the route's first and last points
            // in place of the start and end markers.
            if (isShowPickUpLocation) {
                addPickUpMarker(latLngPoints.first(), latLngPoints.last())
                removeStartAndEndMarker() // 移除出发点和目的地
            }
        }
        // Requests a reframe on every call, including an empty list, where overView falls back to
        // the saved location.
        handler.sendEmptyMessage(MSG_START_OVERVIEW)
    }

    /**
     * 移除出发点和目的地
     */
    fun removeStartAndEndMarker() {
        startMarker?.remove()
        endMarker?.remove()
    }

    fun removeRoutePolyline() { routePolyline?.remove() }

    /**
     * Each non-null point replaces its marker; a null argument leaves the existing marker
     * untouched.
     */
    fun addStartAndEndMarker(start: LatLng? = null, end: LatLng? = null) {
        if (start != null) {
            startMarker?.remove()
            map.addMarker(MarkerOptions().icon(startDescriptor).position(start)).apply { startMarker = this; isClickable = false }
        }
        if (end != null) {
            endMarker?.remove()
            map.addMarker(MarkerOptions().icon(endDescriptor).position(end)).apply { endMarker = this; isClickable = false }
        }
    }

    /**
     * A marker is replaced only when both its point and title are given.
     */
    fun addStartAndEndViewMarker(
        start: LatLng? = null, startTitle: String? = null,
        end: LatLng? = null, endTitle: String? = null
    ) {
        if (start != null && startTitle != null) {
            updateStartTitle(startTitle)
            startMarker?.remove()
            map.addMarker(MarkerOptions().icon(startViewDescriptor).position(start)).apply { startMarker = this; isClickable = false }
        }
        if (end != null && endTitle != null) {
            updateEndTitle(endTitle)
            endMarker?.remove()
            map.addMarker(MarkerOptions().icon(endViewDescriptor).position(end)).apply { endMarker = this; isClickable = false }
        }
    }

    /**
     * Makes the title row visible and sets its text on the shared start view used by
     * startViewDescriptor.
     */
    private fun updateStartTitle(text: CharSequence) = startView.run {
        findViewById<TextView>(R.id.tv_title).run {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    private fun updateEndTitle(text: CharSequence) = endView.run {
        findViewById<TextView>(R.id.tv_title).run {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * Old markers are removed unconditionally, so a null point clears that marker without adding a
     * new one.
     */
    fun addPickUpMarker(start: LatLng?, end: LatLng?) {
        getOnMarker?.remove()
        MarkerOptions().icon(getOnDescriptor).position(start)
            .apply { if (start != null) { getOnMarker = map.addMarker(this); getOnMarker?.isClickable = false } }
        getOffMarker?.remove()
        MarkerOptions().icon(getOffDescriptor).position(end)
            .apply { if (end != null) { getOffMarker = map.addMarker(this); getOffMarker?.isClickable = false } }
    }

    /**
     * 路径规划成功回调
     *
     * @param calcRouteResult
     */
    override fun onCalculateRouteSuccess(calcRouteResult: AMapCalcRouteResult) {
        // Reads the path from the navigator rather than from the result, and returns without
        // drawing or changing navigation state when there is none.
        if (aMapNavi.naviPath == null) return
        aMapNavi.naviPath.also {
            naviPath = it
            // The path's coordinates become the route line, which also resets coordList for
            // snapping.
            it?.coordList?.map { coord -> LatLng(coord.latitude, coord.longitude) }?.let { points -> drawRouteOverlay(points) }
        }
        // Applies the flag stored by calculateDriveRoute: start guidance, or make sure it is
        // stopped.
        if (isStartNavi) startNavi()
        else stopNavi()
    }

    /**
     * 路径规划失败回调
     *
     * @param result
     */
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        // Error code 3 also shows a short toast; every failure code is printed to the console.
        if (result?.errorCode == 3) Toast.makeText(context, "司机位置信息获取失败", Toast.LENGTH_SHORT).show()
        println("--------------------------------------------")
        println("路线计算失败：错误码= ${result?.errorCode}")
        println("错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/")
        println("--------------------------------------------")
    }

    /**
     * 导航信息更新回调
     *
     * @param info
     */
    override fun onNaviInfoUpdate(info: NaviInfo?) {
        // Distance in meters becomes kilometers with one decimal: 12345 gives "剩余12.3公里".
        marker?.title = String.format("剩余%.1f公里", (info?.pathRetainDistance?.div(1000.0)))
        // Seconds become whole minutes by integer division: 754 gives "预计行驶12分钟".
        marker?.snippet = String.format("预计行驶%d分钟", info?.pathRetainTime?.div(60))
        marker?.showInfoWindow()
    }

    /**
     * 导航引导播报回调
     *
     * @param p0 播报文字
     */
    override fun onGetNavigationText(p0: String?) {}

    /**
     * 到达途经点回调
     */
    override fun onArrivedWayPoint(p0: Int) {}

    override fun onStartNavi(p0: Int) {}

    override fun onReCalculateRouteForYaw() {}

    /**
     * 拥堵后重新路径规划回调
     */
    override fun onReCalculateRouteForTrafficJam() {}

    override fun onGetNavigationText(p0: Int, p1: String?) {}

    override fun onEndEmulatorNavi() {}

    override fun onArriveDestination() {}

    override fun onInitNaviSuccess() {}

    override fun notifyParallelRoad(p0: Int) {}

    override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {}

    override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {}

    override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {}

    override fun onCalculateRouteSuccess(p0: IntArray?) {}

    override fun onCalculateRouteFailure(p0: Int) {}

    override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {}

    override fun showLaneInfo(p0: AMapLaneInfo?) {}

    override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {}

    override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {}

    override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo) {}

    override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>) {}

    /**
     * 导航位置信息更新回调
     *
     * @param location 导航位置信息
     */
    override fun onLocationChange(location: AMapNaviLocation) {
        // Off the path, one recalculation is queued five seconds out; a later on-path fix cancels
        // it, so only five seconds off route trigger it.
        if (!location.isMatchNaviPath) {
            if (!handler.hasMessages(MSG_CALCULATE_ROUTE))
                handler.sendEmptyMessageDelayed(MSG_CALCULATE_ROUTE, 5_000)
        } else if (handler.hasMessages(MSG_CALCULATE_ROUTE)) handler.removeMessages(MSG_CALCULATE_ROUTE)
    }

    override fun onInitNaviFailure() {}

    override fun onGpsOpenStatus(p0: Boolean) {}

    override fun onGpsSignalWeak(p0: Boolean) {}

    override fun hideLaneInfo() {}

    override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {}

    override fun onPlayRing(p0: Int) {}

    override fun onTrafficStatusUpdate() {}

    override fun showCross(p0: AMapNaviCross?) {}

    override fun hideCross() {}

    override fun showModeCross(p0: AMapModelCross?) {}

    override fun hideModeCross() {}

    /**
     * Registered from init; a lifecycle already past CREATE still delivers this event to a newly
     * added observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreate() {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        naviView.onCreate(savedInstanceState)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        naviView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        naviView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() { release() }

    /**
     * Destroys markers and the car overlay, recycles textures, and detaches the listener before
     * destroying the map view and stopping navigation.
     */
    private fun release() {
        startMarker?.destroy()
        endMarker?.destroy()
        carDescriptor.recycle()
        startDescriptor.recycle()
        endDescriptor.recycle()
        emptyDescriptor.recycle()
        textureTrans.recycle()
        textureGray.recycle()
        textureBlue.recycle()
        textureGreen.recycle()
        textureYellow.recycle()
        textureRed.recycle()
        textureCrimson.recycle()
        textureArrow.recycle()
        routePolyline?.remove()
        carMarker?.destroy()
        aMapNavi.removeAMapNaviListener(this)
        naviView.onDestroy()
        aMapNavi.stopNavi()
    }

    /**
     * Holds the manager through a weak reference, so calls after the manager is collected become
     * no-ops.
     */
    inner class MyHandler(manager: NaviManager) : Handler() {
        private val reference = WeakReference(manager)
        /**
         * True means automatic framing is allowed; touches clear it and the delayed restore
         * message sets it again.
         */
        private var isOverView = true

        override fun handleMessage(msg: Message) {
            val manager: NaviManager? = reference.get()
            when (msg.what) {
                MSG_PAUSE_OVERVIEW -> isOverView = false
                MSG_RESTORE_OVERVIEW -> isOverView = true
                // Framing requests arriving while paused are dropped, not replayed when framing
                // resumes.
                MSG_START_OVERVIEW -> if (isOverView) manager?.overView()
                // Recalculates the active route with strategy 10, the same strategy used by
                // calculateDriveRoute.
                MSG_CALCULATE_ROUTE -> manager?.aMapNavi?.reCalculateRoute(10)
            }
        }
    }

}
