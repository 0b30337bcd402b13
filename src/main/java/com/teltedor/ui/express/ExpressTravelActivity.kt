/*
 * Shows an express ride order on a map while the rider waits for and then follows the driver.
 * Order data is fetched through ExpressViewModel and handed to the closure classes through
 * parseState. Fetches happen on refresh, after a successful payment event and on socket event 200.
 * Socket event 300 carries driver positions: each one requests a driving route toward the start or
 * end point, depending on orderStatus, and moves the driver's smooth marker. The activity
 * registers as an order message listener in initialize and unregisters in onDestroy.
 */
package com.teltedor.ui.express

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityExpressTravelBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.sendEvent
import com.teltedor.ext.swapToLatLng
import com.teltedor.model.NearDriverInfo
import com.teltedor.model.OrderInfo
import com.teltedor.model.domain.ExpressFuturePrices
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.viewmodel.ExpressViewModel
import com.teltedor.viewmodel.NearDriverViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toPoint
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * Screen for an express order in progress; also receives order socket messages through
 * OrderMessageListener.onMessageReceived.
 */
class ExpressTravelActivity : AppActivity<ActivityExpressTravelBinding, ExpressViewModel>(),
    OrderMessageListener {
    /**
     * Supplies the nearby vehicle list that nearDriverCar observes.
     */
    internal val nearDriverViewModel: NearDriverViewModel by viewModels()

    /**
     * Overlay from the latest successful drive route search; a new one is created for every
     * result.
     */
    private var drivingMoveRouteOverlay: DrivingRouteOverlay? = null

    /**
     * Assigned in initMap during initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapManager: MapManager

    /**
     * Read lazily from the "futurePrices" intent extra; null when the extra is absent.
     */
    internal val futurePrices: ExpressFuturePrices? by lazy { intent?.getParcelableExtra("futurePrices") }

    var driverPhone: String? = null
    var orderInfo: OrderInfo? = null
    var breatheMarker: Marker? = null

    var startPoint: LatLonPoint? = null
    var endPoint: LatLonPoint? = null

    /**
     * onMessageReceived routes to startPoint when this is 210 and to endPoint when it is 300; any
     * other value draws no route.
     */
    var orderStatus: Int? = null

    /**
     * Lazily read from the "orderId" intent extra and passed as is, possibly null, to every
     * expressOrderDetail call.
     */
    val orderId: String? by lazy { intent?.getStringExtra("orderId") }
    var waitStartMarker: Marker? = null

    //平滑移动路线轨迹备份
    var moveSmoothMarkerLocation: MutableList<LatLng> = mutableListOf()
    /**
     * Push times kept in step with moveSmoothMarkerLocation; both are capped at two entries, so
     * index 0 is the previous push and index 1 the latest.
     */
    var moveSmoothMarkerTimeTime: MutableList<Long> = mutableListOf()
    /**
     * Vehicles from the previous nearby list, diffed against each new list to add, move or remove
     * markers.
     */
    private val oldVehicles = mutableListOf<NearDriverInfo>()

    override fun initialize(savedInstanceState: Bundle?) {
        // Paired with removeOrderListener in onDestroy so the manager does not keep calling a
        // destroyed activity.
        MessageManager.getInstance().addOrderListener(this)

        initMap(savedInstanceState)

        binding.layoutToolbar.toolbar.initToolbar(this, "等待应答", onBackClick = { onBackPressed() })

        setOnBackEvent { onBackPressed() }

        binding.btnLocation.notFastClick {
            // Pans the map to the location held by appViewModel.
            this.mapManager.moveToPoint(appViewModel.myLocationLatLng)
        }
        binding.btnSafety.notFastClick {
            startActivity<SafetyActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    override fun needRefreshData() {
        // Reloads the order detail; the result arrives through one of the observed LiveData
        // fields.
        viewModel.expressOrderDetail(orderId)
    }

    override fun onDestroy() {
        MessageManager.getInstance().removeOrderListener(this)
        super.onDestroy()
    }

    override fun observerData() {
        // onActivityResult posts 200 on payment success and 400 otherwise; only 200 reloads the
        // order.
        LiveEventBus.get("pay_result", Int::class.javaObjectType).observe(this, {
            if (it == 200) {
                viewModel.expressOrderDetail(orderId)
            }
        })
        // parseState receives a success handler and, for some responses, a second error handler.
        viewModel.expressNotPayOrderInfo.observe(this) { resp ->
            parseState(resp, ExpressTravelActivityObserverDataClosure2x1(this), ExpressTravelActivityObserverDataClosure2x2(this))
        }

        viewModel.orderCallInfo.observe(this) { resp ->
            parseState(resp, ExpressTravelActivityObserverDataClosure3x1(this), ExpressTravelActivityObserverDataClosure3x2(this))
        }
        viewModel.expressOrderInfo.observe(this) { resp ->
            parseState(resp, ExpressTravelActivityObserverDataClosure4x1(this))
        }
        viewModel.expressFuturePricesInfo.observe(this) { resp ->
            parseState(resp, { ExpressTravelActivityObserverDataClosure5x1(this)(it.toMutableList()) })
        }
        viewModel.addOrderCarTypeState.observe(this) { resp ->
            parseState(resp, ExpressTravelActivityObserverDataClosure6x1(this))
        }
    }

    internal fun carTypeInfo(orderInfo: OrderInfo) {
        // orderType 6 maps to request type 1; any other value, for example 3, maps to 2.
        val type = if (orderInfo.orderType == 6) 1 else 2
        viewModel.futurePrices(
            type,
            orderInfo.startCity,
            orderInfo.startPoint,
            orderInfo.endPoint,
            orderInfo.pretype,
            orderInfo.createTime
        )
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        val options = MapManager.Options()
        options.onMyLocationChange { }
        mapManager.initMap(options)

        // Runs on every layout pass while attached, so the map center is recomputed whenever the
        // map has a nonzero height.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.mapView.height > 0) {
                updateMapZoom()
            }
        }
    }

    /**
     * Horizontal center is half the screen width. Without a height, vertical center is (map height
     * − orderState height + dip(100)) / 2. Example: map 1600, panel 600, dip(100) = 300 gives 650.
     */
    private fun updateMapZoom(height: Int? = null) {
        val leftPadding = getScreenWidth(this) / 2
        if (height == null) {
            mapManager.map.setPointToCenter(
                leftPadding,
                (binding.mapView.height - binding.orderState.height + dip(100)) / 2
            )
        } else {
            mapManager.map.setPointToCenter(leftPadding, height)
        }
    }

    /**
     * Places a rippling marker at the order's start point, then pans there after 500 ms.
     */
    internal fun waitingDriver(info: OrderInfo) {
        val startMarkerPoint: LatLng? = info.startPoint?.swapToLatLng()
        val startLocation = info.startLocation

        breatheMarker = mapManager.map.addMarker(
            MarkerOptions().position(startMarkerPoint).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(rippleView()))
        )

        mapManager.rippleMarker(breatheMarker)

        delay(500L) {
            mapManager.moveToPoint(startMarkerPoint)
        }
    }

    /**
     * true shows the safety button, location button and notice; false removes all three from
     * layout with GONE.
     */
    internal fun hideNotice(bool: Boolean) {
        binding.btnSafety.visibility = if (bool) View.VISIBLE else View.GONE
        binding.btnLocation.visibility = if (bool) View.VISIBLE else View.GONE
        binding.layoutNotice.visibility = if (bool) View.VISIBLE else View.GONE
    }

    private fun rippleView(): View =
        LayoutInflater.from(this).inflate(R.layout.view_ripple_marker, null)

    private fun startPointView(startLocation: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_right_marker, null)
        view?.find<TextView>(R.id.text_right)?.text = startLocation
        view?.find<ImageView>(R.id.marker_icon)?.setImageResource(R.drawable.ic_start_point)
        // find throws if a view id is missing, so this only fails if inflation returns null.
        return view!!
    }

    /**
     * A null message or any event other than 200 or 300 is ignored.
     */
    override fun onMessageReceived(msg: Message?) {
        when (msg?.event) {
            200 -> {
                viewModel.expressOrderDetail(orderId)
            }
            300 -> {
                val body = msg.body
                if (body != null) {
                    // A driver position push; a route is searched from this point before the
                    // smooth marker is updated.
                    val lng = LatLng(body.latitude, body.longitude)
                    if (orderStatus == 210) {
                        this.drivingRoute(lng.toPoint(), this.startPoint)
                    } else if (orderStatus == 300) {
                        this.drivingRoute(lng.toPoint(), this.endPoint)
                    }
                    moveSmoothMarkerLocation.add(lng)
                    moveSmoothMarkerTimeTime.add(body.pushTime)
                    // Drops the oldest entry so each buffer holds at most the last two pushes.
                    if (moveSmoothMarkerLocation.size > 2) {
                        moveSmoothMarkerLocation.removeFirst()
                    }
                    if (moveSmoothMarkerTimeTime.size > 2) {
                        moveSmoothMarkerTimeTime.removeFirst()
                    }
                    // The first position creates the driver's smooth marker. Later ones animate
                    // from the previous to the latest point over the gap between their push times.
                    // For example, pushes at 1000 and 4000 give dt = 3000.
                    if (mapManager.smoothMarkers == null) {
                        mapManager.addSmoothMarker(lng, body.angle)
                    } else {
                        val beginLocation = moveSmoothMarkerLocation[0]
                        val endLocation = moveSmoothMarkerLocation[1]
                        val dt = moveSmoothMarkerTimeTime[1] - moveSmoothMarkerTimeTime[0]
                        mapManager.moveSmoothMarker(beginLocation, endLocation, dt)
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new RouteSearch; the result arrives asynchronously in
     * onRouteSearchListener.onDriveRouteSearched.
     */
    private fun drivingRoute(start: LatLonPoint?, end: LatLonPoint?) {
        val mRouteSearch = RouteSearch(this)
        mRouteSearch.setRouteSearchListener(onRouteSearchListener)
        val fromAndTo = RouteSearch.FromAndTo(
            start,
            end
        )
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo,
            2,
            null,
            null,
            ""
        )
        mRouteSearch.calculateDriveRouteAsyn(query)
    }

    /**
     * Holds the last drawn route polylines; trimmed to the newest one after each add.
     */
    private val polylineList: MutableList<Polyline?> = mutableListOf()

    private val onRouteSearchListener = object : RouteSearch.OnRouteSearchListener {
        override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

        }

        override fun onDriveRouteSearched(routeResult: DriveRouteResult?, errorCode: Int) {
            // Any non-success code shows the mapped error text in a toast and leaves the current
            // route unchanged.
            if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                Toast.makeText(
                    this@ExpressTravelActivity,
                    aMapErrorCode(errorCode),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            if (routeResult != null && routeResult.paths.size > 0) {
                // Only the first returned path is drawn.
                val drivePath = routeResult.paths[0] ?: return
                this@ExpressTravelActivity.drivingRouteOverlay(routeResult, drivePath)
            }
        }

        override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

        }

        override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

        }
    }

    /**
     * Draws the route with a colorful line and no node icons, removes the previous route line, and
     * fits the camera to the route.
     */
    private fun drivingRouteOverlay(routeResult: DriveRouteResult, drivePath: DrivePath) {
        drivingMoveRouteOverlay = DrivingRouteOverlay(
            this, mapManager.map,
            drivePath,
            routeResult.startPos,
            routeResult.targetPos, null
        )
        drivingMoveRouteOverlay?.setNodeIconVisibility(false) //是否显示节点图标
        drivingMoveRouteOverlay?.setIsColorfulLine(true)   //是否是彩色路线
        // Clears anything this new overlay may already hold before drawing it.
        drivingMoveRouteOverlay?.removeFromMap()
        drivingMoveRouteOverlay?.addToMap()
        polylineList.add(drivingMoveRouteOverlay?.polyline)
        // Once two lines are stored, the older one is removed from the map and the list, leaving
        // only the new route.
        if (polylineList.size == 2) {
            val clearPolyline = polylineList[0]
            clearPolyline?.remove()
            polylineList.removeAt(0)
        }
        // Fits the camera to the route with dip padding: left 80, right 80, top 150, bottom 350.
        drivingMoveRouteOverlay?.zoomToSpan(
            dip(80),
            dip(80),
            dip(150),
            dip(350)
        )//路径显示中间区域
    }

    /**
     * Each list emission is diffed against oldVehicles by id to add, move or remove car markers.
     */
    internal fun nearDriverCar() {
        nearDriverViewModel.nearbyDriverListInfo.observe(this) { resp ->
            resp ?: return@observe
            resp.forEach { vehicle ->
                val first = oldVehicles.firstOrNull { it.id == vehicle.id }
                // A vehicle not seen before gets a new car marker at its position and angle.
                if (first == null) {
                    this.mapManager.addSmoothMarker(
                        vehicle.id,
                        this.mapManager.mCarDescriptor,
                        LatLng(vehicle.lat, vehicle.lng),
                        vehicle.angle
                    )
                } else {
                    // A known vehicle animates from its old to its new position over a fixed
                    // 10_000 duration.
                    this.mapManager.moveSmoothMarker(
                        first.id,
                        LatLng(first.lat, first.lng),
                        LatLng(vehicle.lat, vehicle.lng),
                        10_000
                    )
                }
            }
            // Vehicles absent from the new list lose their markers.
            oldVehicles.forEach { vehicle ->
                if (resp.none { it.id == vehicle.id }) {
                    this.mapManager.removeSmoothMarker(vehicle.id)
                }
            }
            // The current list becomes the baseline for the next emission.
            oldVehicles.clear()
            oldVehicles.addAll(resp)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data posts no payment event.
        data ?: return
        val bundle = data.extras
        val payResult = bundle?.getString("pay_result")

        // Matches "success" ignoring case. Any other value, including a missing string
        // (null.equals returns false), posts 400.
        if (payResult.equals("success", true)) {
            sendEvent("pay_result", 200)
        } else {
            sendEvent("pay_result", 400)
        }
    }
}
