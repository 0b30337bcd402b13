/*
 * Wraps an AMap TextureMapView: it forwards host lifecycle events to the view, applies style and
 * UI settings, and draws markers, moving markers, driving routes and lines. initMap must run
 * first. It registers this observer, sets mContext and stores the Options whose callbacks later
 * receive location, marker-click, camera and driving-route events. The key "lastLocation" is
 * shared state: location fixes and moveToPoint write it as "lat,lng", and the map-loaded handler
 * reads it to place the camera. Marker positions, marker views and moving overlays are kept in
 * lists and an id map, so that later overview, move and remove calls can find them.
 */
package com.quabenix.map.manager

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.AnimationSet
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.mmkvEncode
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.toLatLng
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.toast

class MapManager(
    val mapView: TextureMapView,
    val savedInstanceState: Bundle?,
    var mapLifecycle: Lifecycle
) : DefaultLifecycleObserver {
    /**
     * Set only by initMap. drawPolyline dereferences it with !!, so calling drawPolyline before
     * initMap throws, and route-error toasts are skipped while it is null.
     */
    private var mContext: Context? = null

    /**
     * Set only when initMap receives options. The driving-route listener reads onDrivingRoute from
     * here, so route results are dropped unless initMap was given an Options that registered that
     * callback.
     */
    private var mOptions: Options? = null

    var myLocationStyle: MyLocationStyle? = null
    var smoothMarkers: MovingPointOverlay? = null

    /**
     * Each descriptor is built by its lazy initializer on first access and then reused for every
     * later marker that uses it.
     */
    val myPointDescriptor: BitmapDescriptor by lazy(MapManagerMyPointDescriptorClosure2)
    val mStartDescriptor: BitmapDescriptor by lazy(MapManagerMStartDescriptorClosure2)
    val mNewStartDescriptor: BitmapDescriptor by lazy(MapManagerMNewStartDescriptorClosure2)
    val mEndDescriptor: BitmapDescriptor by lazy(MapManagerMEndDescriptorClosure2)
    val mNewEndDescriptor: BitmapDescriptor by lazy(MapManagerMNewEndDescriptorClosure2)
    val mCarDescriptor: BitmapDescriptor by lazy(MapManagerMCarDescriptorClosure2)
    val mRouteGreenDescriptor: BitmapDescriptor by lazy(MapManagerMRouteGreenDescriptorClosure2)
    val mRouteGrayDescriptor: BitmapDescriptor by lazy(MapManagerMRouteGrayDescriptorClosure2)
    val mEndDotDescriptor: BitmapDescriptor by lazy(MapManagerMEndDotDescriptorClosure2)
    val mStartDotDescriptor: BitmapDescriptor by lazy(MapManagerMStartDotDescriptorClosure2)

    /**
     * Holds the positions passed to addMarker, not the Marker objects. It is used for duplicate
     * checks and by overviewMarker to fit the camera.
     */
    val mapMarkers = mutableListOf<LatLng?>()
    /**
     * Filled only through addMarkerView. overviewMarkerView reads the current positions of these
     * markers.
     */
    val mapMarkerViews = mutableListOf<Marker>()

    val map: AMap
        /**
         * The JvmName keeps this property's getter from clashing on the JVM with the explicit
         * getMap() function below.
         */
        @JvmName("map") get() = mapView.map
    fun getMap() = map

    /**
     * 配置类
     */
    class Options {
        /**
         * Read both when applyOptions registers the loaded listener and again when the map
         * finishes loading, so setting it to false before load still skips the camera move.
         */
        var isMoveToLastPoint: Boolean = true // 是否移动到最后定位的地址
        var onMyLocationChange: ((location: Location) -> Unit)? = null // 回调函数 定位改变
            private set
        var onMarkerClick: ((marker: Marker) -> Boolean)? = null // 回调函数 点击标记
            private set
        var onCameraChangeStart: ((position: CameraPosition, byUser: Boolean) -> Unit)? = null
            private set
        var onCameraChangeFinish: ((position: CameraPosition, byUser: Boolean) -> Unit)? = null
            private set
        var onDrivingRoute: ((route: DriveRouteResult) -> Unit)? = null
            private set
        /**
         * Shared mutable flag: it becomes true on any map touch and false on a marker click, and
         * this options object is handed to the camera-change listener registered in applyOptions.
         */
        var isFromUser: Boolean = false

        fun onMyLocationChange(block: ((location: Location) -> Unit)?) {
            onMyLocationChange = block
        }

        fun onMarkerClick(block: (marker: Marker) -> Boolean) {
            onMarkerClick = block
        }

        fun onCameraChangeStart(block: ((position: CameraPosition, byUser: Boolean) -> Unit)?) {
            onCameraChangeStart = block
        }

        fun onCameraChangeFinish(block: ((position: CameraPosition, byUser: Boolean) -> Unit)?) {
            onCameraChangeFinish = block
        }

        fun onDrivingRoute(block: (route: DriveRouteResult) -> Unit) {
            onDrivingRoute = block
        }
    }

    /**
     * 初始化地图
     */
    fun initMap(options: Options? = null) {
        // The observer is added before the map is styled so that lifecycle events reach mapView.
        // The Lifecycle library replays events the owner has already passed, so onCreate can run
        // right here.
        mapLifecycle.addObserver(this)
        val context = mapView.context
        setMapStyle(context)
        mContext = mapView.context

        if (options != null) {
            applyOptions(options)
        }
    }

    /**
     * 配置
     */
    private fun applyOptions(options: Options) {
        mOptions = options
        // 配置地图
        if (options.isMoveToLastPoint) {
            // The camera is positioned only after the map has loaded. A stored latitude of 0 or
            // below moves to fixed default coordinates at ZOOM_LEVEL.
            map.addOnMapLoadedListener {
                if (options.isMoveToLastPoint) {
                    // 获取最后位置
                    val location = mmkvDecodeString("lastLocation").toLatLng()
                    // 设置地图位置
                    if (location.latitude <= 0) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(39.909187, 116.397451), ZOOM_LEVEL))
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, ZOOM_LEVEL))
                    }
                }
            }
        }
        // 定位改变
        if (options.onMyLocationChange != null) {
            // Turns on the location layer, and the given callback receives only fixes whose
            // latitude and longitude are both non-zero.
            enableMyLocation(
                options.onMyLocationChange!!
            )
        }
        // 点击标记
        if (options.onMarkerClick != null) {
            // Clearing isFromUser here means a camera move caused by a marker click follows a
            // false flag unless a touch event sets it again. A null result from the callback
            // counts as unhandled.
            map.addOnMarkerClickListener {
                options.isFromUser = false
                return@addOnMarkerClickListener options.onMarkerClick?.invoke(it) ?: false
            }
        }
        // 是否点击
        map.addOnMapTouchListener {
            options.isFromUser = true
        }
        map.addOnCameraChangeListener(MapManagerApplyOptionsClosure4(options))
    }

    /**
     * 设置地图样式
     */
    private fun setMapStyle(context: Context) {
        // Style files are looked up under filesDir/map. The background task receives both file
        // names and full paths together with this manager.
        val dir = File(context.filesDir, "map")
        val path = dir.path + File.separator + "style.data"
        val extraPath = dir.path + File.separator + "style_extra.data"
        doAsync(
            task = MapManagerSetMapStyleClosure(
                path, context, "style.data", dir, "style_extra.data", this, extraPath
            )
        )

        // 设置ui偏好
        map.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            logoPosition = 0
        }
    }

    /**
     * 启用定位
     */
    fun enableMyLocation(
        onMyLocationChange: ((location: Location) -> Unit) = MapManagerEnableMyLocationClosure
    ) {
        println("MapManager.enableMyLocation")
        // The icon is centred on the fix, and both the accuracy circle stroke and its fill are
        // made invisible.
        myLocationStyle = MyLocationStyle()
            .myLocationType(5)
            .myLocationIcon(myPointDescriptor)
            .anchor(0.5F, 0.5F)
            .strokeWidth(0F)
            .radiusFillColor(Color.TRANSPARENT)
            .showMyLocation(true)
        map.myLocationStyle = myLocationStyle
        map.isMyLocationEnabled = true
        // setOn replaces any earlier location listener, so only the most recent enableMyLocation
        // callback is invoked.
        map.setOnMyLocationChangeListener {
            if (it != null) {
                // 保存location
                MMKV.defaultMMKV().encode("lastLocation", "${it.latitude},${it.longitude}")
            }

            if (it != null && it.latitude != 0.0 && it.longitude != 0.0) {
                onMyLocationChange.invoke(it)
            }
        }
    }

    /**
     * 启用方法回调
     */
    fun enableCameraChange(
        onCameraChangeStart: ((position: CameraPosition) -> Unit)?,
        onCameraChangeFinish: ((position: CameraPosition) -> Unit)?
    ) {
        // Registers an additional camera listener alongside the one that applyOptions adds. The
        // callbacks receive only the position, without the user flag.
        map.addOnCameraChangeListener(MapManagerEnableCameraChangeClosure(onCameraChangeFinish, onCameraChangeStart))
    }

    /**
     * 移动到指定点
     */
    fun moveToPoint(latLng: LatLng?, isZoom: Boolean = true, isAnim: Boolean = true) {
        // 保存最后位置
        mmkvEncode("lastLocation", "${latLng?.latitude},${latLng?.longitude}")
        // Zooming uses ZOOM_LEVEL, while newLatLng keeps the current zoom. A null latLng is still
        // stored, as the text "null,null".
        val update = if (isZoom) {
            CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL)
        } else {
            CameraUpdateFactory.newLatLng(latLng)
        }
        // 执行
        if (isAnim) {
            map.animateCamera(update)
        } else {
            map.moveCamera(update)
        }
    }

    /**
     * 设置地图中心偏移量
     */
    fun setCenterOffset(xOffset: Int, yOffset: Int) {
        // Sets the screen point that acts as the map centre. For a 1080x1920 view with offsets (0,
        // -200), the centre becomes pixel (540, 760). The view must already be laid out, or width
        // and height are 0.
        map.setPointToCenter(mapView.width / 2 + xOffset, mapView.height / 2 + yOffset)
    }

    /**
     * 添加标记
     */
    fun addMarker(
        start: LatLng?,
        bitmapDescriptor: BitmapDescriptor,
        x: Float = 0.5F,
        y: Float = 0.5F
    ) {
        // 重复添加
        if (mapMarkers.contains(start)) {
            return
        }

        // 加入列表
        mapMarkers.add(start)

        // 单独添加
        val options: MarkerOptions = MarkerOptions()
            .position(start)
            .anchor(x, y)
            .icon(bitmapDescriptor)
        // The returned Marker is not kept, so these markers can only be cleared through the map
        // itself, and mapMarkers still lists their positions afterwards.
        map.addMarker(options)
    }

    /**
     * 添加标记View
     */
    fun addMarkerView(marker: Marker) {
        mapMarkerViews.add(marker)
    }

    /**
     * 最简显示全部标记
     */
    fun overviewMarker() {
        if (mapMarkers.isEmpty()) {
            return
        }

        // 构造LatLngBounds
        val boundsBuilder: LatLngBounds.Builder = LatLngBounds.builder()
        for (point in mapMarkers) {
            // Every recorded position widens the bounds. The camera then animates to fit them with
            // padding arguments of 50, 50, 180 and 330 dp.
            boundsBuilder.include(point)
        }
        val build = boundsBuilder.build()
        map.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                build, mapView.context.dip(50), mapView.context.dip(50),
                mapView.context.dip(180), mapView.context.dip(330)
            )
        )
    }

    /**
     * 最简显示全部标记View
     */
    fun overviewMarkerView(top: Int, bottom: Int) {
        if (mapMarkerViews.isEmpty()) {
            return
        } else if (mapMarkerViews.size == 1) {
            val marker = mapMarkerViews[0]
            val update = CameraUpdateFactory.newLatLngZoom(marker?.position, 12F)
            map.animateCamera(update)
            return
        }

        // 构造屏幕范围
        val boundsBuilder: LatLngBounds.Builder = LatLngBounds.builder()
        for (marker in mapMarkerViews) {
            // Positions are read now, so markers that moved since they were added are fitted at
            // their current place. The caller's top and bottom values are passed unchanged as
            // pixels, after two 80 dp paddings.
            boundsBuilder.include(marker?.position)
        }
        val build = boundsBuilder.build()

        // 屏幕更新
        val update = CameraUpdateFactory.newLatLngBoundsRect(
            build, mapView.context.dip(80), mapView.context.dip(80),
            top, bottom
        )
        map.animateCamera(update)
    }

    /**
     * 添加平滑移动的车辆标记
     */
    fun addSmoothMarker(position: LatLng, angle: Float = 0F): MovingPointOverlay {
        // The car marker fades in from fully transparent over 1200 ms and ignores taps. No info
        // window is shown.
        val marker = map.addMarker(
            MarkerOptions()
                .icon(mCarDescriptor)
                .anchor(0.5F, 0.5F)
                .position(position)
                .rotateAngle(angle)
                .infoWindowEnable(false)
        ).apply {
            isClickable = false
            setAnimation(AlphaAnimation(0F, 1F).apply {
                duration = 1200
                interpolator = LinearInterpolator()
            })
            startAnimation()
        }

        // 移动对象
        val moveObject = MovingPointOverlay(map, marker)
        // The stored reference is replaced on each call. An earlier overlay stays on the map but
        // can no longer be driven by moveSmoothMarker.
        return moveObject.also { smoothMarkers = it  }
    }

    /**
     * 平滑移动过渡
     */
    fun moveSmoothMarker(from: LatLng, to: LatLng, duration: Long) {
        smoothMarkers?.let {
            // The overlay follows a two-point path, so each call animates one straight segment
            // from `from` to `to`.
            val list = arrayListOf<LatLng>()
            list.add(from)
            list.add(to)
            it.setPoints(list)
            // MovingPointOverlay's declared field named duration is written through reflection so
            // each segment uses the caller's duration. getDeclaredField throws
            // NoSuchFieldException if the class has no such field.
            val field = MovingPointOverlay::class.java.getDeclaredField("duration").apply {
                isAccessible = true
            }
            field.set(it, duration)
            it.startSmoothMove()
        }
    }

    /**
     * 标记点波纹动画
     */
    fun rippleMarker(breatheMarker: Marker?) {
        // Each cycle lasts 2000 ms: the marker fades from half opacity to invisible while scaling
        // from 1x to 3.5x, and a repeat count of -1 repeats it indefinitely. A null marker leaves
        // this as a no-op.
        val animationSet = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(0.5F, 0F).apply {
                duration = 2000
                repeatCount = -1
            })
            addAnimation(ScaleAnimation(1F, 3.5F, 1F, 3.5F).apply {
                duration = 2000
                repeatCount = -1
            })
            interpolator = LinearInterpolator()
        }
        breatheMarker?.setAnimation(animationSet)
        breatheMarker?.startAnimation()
    }

    /**
     * 添加平滑标记（多个情况）
     */
    fun addSmoothMarker(id: Int, icon: BitmapDescriptor, position: LatLng, angle: Float = 0F):
            MovingPointOverlay {
        val marker = map.addMarker(
            MarkerOptions()
                .icon(icon)
                .anchor(0.5F, 0.5F)
                .position(position)
                .rotateAngle(angle)
                .infoWindowEnable(false)
        ).apply {
            isClickable = false
            setAnimation(AlphaAnimation(0F, 1F).apply {
                duration = 1200
                interpolator = LinearInterpolator()
            })
            startAnimation()
        }

        // 移动对象
        val moveObject = MovingPointOverlay(map, marker)
        // A repeated id replaces the stored entry. The earlier overlay stays on the map but can no
        // longer be moved or removed by id.
        smoothMarkerList[id] = moveObject
        println("MapManager.add => $moveObject $id")
        return moveObject
    }

    // 存储id -> marker
    val smoothMarkerList = mutableMapOf<Int, MovingPointOverlay>()

    /**
     * 多个标记移动
     */
    fun moveSmoothMarker(id: Int, from: LatLng, to: LatLng, duration: Long) {
        // An unknown id does nothing. Otherwise this behaves like the single-overlay version,
        // including the reflective duration write.
        val marker = smoothMarkerList[id]
        println("MapManager.move => $marker $id")
        marker?.let {
            val list = arrayListOf<LatLng>()
            list.add(from)
            list.add(to)
            it.setPoints(list)
            val field = MovingPointOverlay::class.java.getDeclaredField("duration").apply {
                isAccessible = true
            }
            field.set(it, duration)
            it.startSmoothMove()
        }
    }

    /**
     * 清除标记
     */
    fun removeSmoothMarker(id: Int) {
        val marker = smoothMarkerList[id]
        println("MapManager.remove => $marker $id")
        marker?.apply {
            val animation = AlphaAnimation(1F, 0F).apply {
                duration = 1200
                interpolator = LinearInterpolator()
            }
            // The overlay's underlying object is cast to Marker to animate it. If it is not a
            // Marker, the cast throws ClassCastException.
            val markerObject = `object` as Marker
            // 动画结束后删除本对象和地图标记
            val listener = AtomicReference<Animation.AnimationListener?>()
            listener.set(MapManagerRemoveSmoothMarkerClosure1x1(listener, this, this@MapManager, id))
            // The listener is attached before the animation starts so that it can observe the end
            // of the 1200 ms fade.
            markerObject.setAnimationListener(listener.get())
            markerObject.setAnimation(animation)
            markerObject.startAnimation()
        }
    }

    /**
     * 驾车路线路径规划
     */
    private val onRouteSearchListener = object : RouteSearch.OnRouteSearchListener {
        override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

        }

        // Only driving results are handled. The other three search types are ignored.
        override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
            // 路径规划成功
            if (errorCode == 1000) {
                // Error code 1000 is the only value treated as success. A success with a null
                // result or no paths reports nothing at all.
                if (result != null && result.paths.size > 0) {
                    mOptions?.onDrivingRoute?.invoke(result)
                }
            } else mContext?.apply {
                toast(aMapErrorCode(errorCode))
            }
        }

        override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

        }

        override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

        }
    }

    /**
     * 驾车规划
     * start 起点
     * end 终点
     */
    fun drivingRoute(
        context: Context,
        start: LatLonPoint?,
        end: LatLonPoint?
    ) {

        // Each call builds a new RouteSearch that shares the one listener. Results arrive
        // asynchronously through onDriveRouteSearched, not as a return value.
        val routeSearch = RouteSearch(context)
        routeSearch.setRouteSearchListener(onRouteSearchListener)
        val fromAndTo = RouteSearch.FromAndTo(start, end)
        routeSearch.calculateDriveRouteAsyn(
            RouteSearch.DriveRouteQuery(
                fromAndTo,
                2, null, null, ""
            )
        )
    }

    /**
     * 驾车路线路径规划图
     * route 规划结果
     * drivePath 路径规划
     */
    fun drivingRouteOverlay(
        context: Context,
        route: DriveRouteResult,
        drivePath: DrivePath,
        pointList: List<LatLonPoint>? = null
    ): DrivingRouteOverlay {
        // The overlay is drawn from the result's start and target positions, with node icons
        // hidden and coloured line segments. It is returned so the caller can remove it later.
        return DrivingRouteOverlay(
            context,
            map,
            drivePath,
            route.startPos,
            route.targetPos,
            null
        ).apply {
            setNodeIconVisibility(false) // 关闭交通节点图标
            setIsColorfulLine(true)
            removeFromMap() // 准备添加入地图
            addToMap()
        }
    }

    /**
     * 划线
     */
    fun drawPolyline(list: List<LatLng>): Polyline {
        val mLineOptions = PolylineOptions().apply {
            // The line is 8 dp wide, converted with mContext, so initMap must have run first.
            width(mContext!!.dip(8).toFloat())
            color(Color.parseColor("#4FD27D"))
            addAll(list)
        }

        val polyline = map.addPolyline(mLineOptions)

        return polyline
    }

    /**
     * Tied to the destroy event through the annotation and destroys the map view. It then calls
     * clone() on eight of the lazy descriptors, which also builds any of them not yet created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onMapDestroy() {
        mapView.onDestroy()

        myPointDescriptor.clone()
        mStartDescriptor.clone()
        mEndDescriptor.clone()
        mCarDescriptor.clone()
        mNewEndDescriptor.clone()
        mNewStartDescriptor.clone()
        mRouteGreenDescriptor.clone()
        mRouteGrayDescriptor.clone()
    }

    companion object {
        /**
         * Shared zoom level for the last-location camera move and for zoomed moveToPoint calls.
         */
        const val ZOOM_LEVEL = 17.5F
    }

    override fun onCreate(owner: LifecycleOwner) {
        println("MapManager.onCreate => onCreate")
        super.onCreate(owner)
        // The bundle passed to the constructor is handed to the map view so it can restore its
        // saved state.
        mapView.onCreate(savedInstanceState)
    }

    override fun onResume(owner: LifecycleOwner) {
        println("MapManager.onResume => onResume")
        super.onResume(owner)
        // onResume and onPause simply forward to the map view so that its rendering follows the
        // host's visibility.
        mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        println("MapManager.onPause => onPause")
        super.onPause(owner)
        mapView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        println("MapManager.onDestroy => onDestroy")
        super.onDestroy(owner)
        mapView.onDestroy()
    }
}
