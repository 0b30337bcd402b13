/*
 * Shows an invitation screen for a hitch-ride order: it sends an invite for a driver's order, can
 * draw a driving route on a map, and reacts to the reply. The intent extras pick the first button
 * state. After that, the confirm button's text acts as the screen's state: clicks branch on it,
 * and both the invite-result observer and incoming order messages rewrite it. Invites go out
 * through the view model and their results come back as observed state. Replies arrive because the
 * activity registers itself with the message manager in initialize and removes itself in
 * onDestroy.
 */
package com.teltedor.ui.hitch

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityHitchInviteBinding
import com.teltedor.model.TbOrderInvite
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.viewmodel.HitchViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.manager.MapManager
import com.quabenix.map.util.AMapUtil
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity

class HitchInviteActivity : AppActivity<ActivityHitchInviteBinding, HitchViewModel>(), OrderMessageListener {

    /**
     * Each extra is read lazily from the launching intent on first access and is null when absent.
     * For inviteStatus, null selects the not-yet-invited layout.
     */
    private val orderId by lazy { intent?.getStringExtra("orderId") }
    private val driverOrderId by lazy { intent?.getStringExtra("driverOrderId") }
    private val inviteStatus by lazy { intent?.getStringExtra("inviteStatus") }

    lateinit var mapManager: MapManager
    /**
     * The same request object is reused for every invite. It is filled at click time with the
     * order ids and with the address and location currently held by the shared app view model.
     */
    private val params = TbOrderInvite()

    override fun initialize(savedInstanceState: Bundle?) {
        // Registered here and removed in onDestroy, so onMessageReceived is only called while the
        // activity exists.
        MessageManager.getInstance().addOrderListener(this)
        binding.btnUp.notFastClick {
            onBackPressed()
        }
        initMap(savedInstanceState)
        // Any inviteStatus other than "0", "2" or null leaves the button as the layout declares
        // it. The label chosen here is the text the click handler later matches on.
        when(inviteStatus) {
            "0" -> {
                binding.btnConfirm.text = "已发送通知，等待车主接单"
                binding.btnConfirm.backgroundResource = R.drawable.shape_gradient_round_darkblue
            }
            "2" -> {
                binding.btnConfirm.text = "返回"
                binding.llCancel.visibility = View.VISIBLE
                binding.btnConfirm.backgroundResource = R.drawable.shape_gradient_round_darkblue
            }
            null -> {
                binding.btnConfirm.text = "邀请车主接单"
                binding.btnConfirm.backgroundResource = R.drawable.selector_round_10_action_orange
            }
        }

        binding.btnConfirm.notFastClick {
            // This matches on the exact label text, so the labels set in initialize, observerData
            // and onMessageReceived must stay identical to these cases. A click on the waiting
            // label does nothing.
            when(binding.btnConfirm.text) {
                "邀请车主接单" -> {
                    params.orderId = orderId
                    params.driverOrderId = driverOrderId
                    params.address = appViewModel.paramsAddress
                    params.point = appViewModel.paramsLocation
                    // The label is not changed here. It switches to the waiting text only when the
                    // hitchInviteDriverInfo observer reports success.
                    viewModel.hitchInviteDriver(params)
                }
                "已发送通知，等待车主接单" -> {
                }
                "返回" -> onBackPressed()
            }
        }
    }

    override fun needRefreshData() {
        // Requests the invite detail for the same order and driver-order pair. onMessageReceived
        // also makes this call after a decline message.
        viewModel.hitchInviteDriverDetail(orderId, driverOrderId)
    }

    override fun observerData() {
        // On success the label becomes the waiting text, which turns further clicks into no-ops.
        // The failure case is handled by the closure object passed in.
        viewModel.hitchInviteDriverInfo.observe(this, Observer { state ->
            parseState(state, { userAuthenticationStatus ->
                binding.btnConfirm.text = "已发送通知，等待车主接单"
                binding.btnConfirm.backgroundResource = R.drawable.shape_gradient_round_darkblue
            }, HitchInviteActivityObserverDataClosure1x2(this))
        })
        viewModel.hitchInviteDriverDetailInfo.observe(this, Observer { state ->
            parseState(state, HitchInviteActivityObserverDataClosure2x1(this), HitchInviteActivityObserverDataClosure2x2(this))
        })
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // MapManager receives the saved state and the lifecycle to run the map view. This must
        // happen before drivingRoute, which reads mapManager and its route descriptors.
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        val options = MapManager.Options()
        options.onMyLocationChange {

        }
        mapManager.initMap(options)
    }

    fun drivingRoute(
        fromPoint: LatLonPoint,
        toPoint: LatLonPoint,
        startPoint: LatLonPoint,
        endPoint: LatLonPoint
    ) {
        // A new RouteSearch is created on each call, and the listener set below belongs to that
        // instance only.
        val mRouteSearch = RouteSearch(this)

        val param = RouteSearch.FromAndTo(fromPoint, toPoint)
        val list = arrayListOf<LatLonPoint>()
        list.add(startPoint)
        list.add(endPoint)
        // The list holds startPoint then endPoint, so the drive planned from fromPoint to toPoint
        // passes through both.
        val query = RouteSearch.DriveRouteQuery(param, 2, list, null, "") // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query) // 异步路径规划驾车模式查询


        val options = PolylineOptions().width(45f)
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // For any non-success code, the mapped error text is shown as a short toast and
                // nothing is drawn.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    Toast.makeText(
                        this@HitchInviteActivity,
                        errorCode.aMapErrorCode(),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (result != null) {
                    // An empty path list ends the callback without drawing anything.
                    if (result.paths.size <= 0) return
                    val texturePoints: MutableList<BitmapDescriptor?> = ArrayList()
                    val textureIndexs: MutableList<Int> = ArrayList()

                    // Only the first returned path is drawn.
                    val path = result.paths[0]
                    if (path != null) {
                        var br = mapManager.mRouteGrayDescriptor
                        val points = arrayListOf<LatLng>()
                        // Every step's polyline is flattened into one point list, so point indices
                        // line up with the texture list built below.
                        for (step in path.steps) {
                            for (point in step.polyline) {
                                points.add(LatLng(point.latitude, point.longitude))
                            }
                        }
                        // Route points nearest to the passenger's pickup and drop-off
                        val pairStart =
                            SpatialRelationUtil.calShortestDistancePoint(points, AMapUtil.convertToLatLng(startPoint))
                        val pairDest =
                            SpatialRelationUtil.calShortestDistancePoint(points, AMapUtil.convertToLatLng(endPoint))
                        // br carries over from point to point, so each point takes the current
                        // colour. Points are gray until the one nearest pickup, green from there,
                        // and gray again from the one nearest drop-off. For example, five points
                        // with pairStart.first = 1 and pairDest.first = 3 give gray, green, green,
                        // gray, gray.
                        for (i in points.indices) {
                            val point = points[i]
                            if (i == pairStart.first) {
                                br = mapManager.mRouteGreenDescriptor
                            } else if (i == pairDest.first) {
                                br = mapManager.mRouteGrayDescriptor
                            }
                            texturePoints.add(br)
                            options.add(point)
                        }
                        // There is one texture per point, so index i maps point i to texture i.
                        for (i in texturePoints.indices) {
                            textureIndexs.add(i)
                        }
                        options.customTextureList = texturePoints
                        options.customTextureIndex = textureIndexs
                        mapManager.map.addPolyline(options)
                        // overviewMarker runs 500 ms after the polyline is added, not right away.
                        delay(500L) {
                            mapManager.overviewMarker()
                        }
                    }
                }
            }

            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {}
            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {}
        })
    }

    override fun onMessageReceived(msg: Message?) {
        // Only event 200 is handled. A null message or any other event does nothing.
        when (msg?.event) {
            200 -> {
                if (msg?.body?.info == "已有司机接受邀请") {
                    // When a driver accepts, this opens the travel screen with the order id from
                    // the message body and plays a slide transition.
                    startActivity<HitchTravelActivity>(
                        "orderId" to msg?.body?.orderId.toString()
                    )
                    overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left
                    )
                } else if(msg?.body?.info ?: "" == "司机婉拒了您的邀请") {
                    // After a decline, the detail is refreshed and the button switches to the
                    // return label, so the next click goes back.
                    viewModel.hitchInviteDriverDetail(orderId, driverOrderId)
                    binding.btnConfirm.text = "返回"
                    binding.llCancel.visibility = View.VISIBLE
                    binding.btnConfirm.backgroundResource = R.drawable.shape_gradient_round_darkblue
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().removeOrderListener(this)
    }

}
