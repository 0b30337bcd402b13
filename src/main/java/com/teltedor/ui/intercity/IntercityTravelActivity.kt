/*
 * Shows an intercity trip on a map, keeps the order detail current and animates the driver's car
 * from socket pushes. initialize registers this screen as an order message listener, which
 * onDestroy removes. It also wires the toolbar and safety button, builds the map, and listens on
 * the "pay_result" bus. Detail requests come from that bus, from needRefreshData and from event
 * 200 pushes, and observerData hands each result state to parseState. onActivityResult turns the
 * payment screen's result into a toast and sends 200 or 400 back on the same bus.
 */
package com.teltedor.ui.intercity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.getScreenHeight
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.common.utils.ActivityStack
import com.teltedor.databinding.ActivityIntercityTravelBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.sendEvent
import com.teltedor.model.DriverPointInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.ui.user.TravelOrderActivity
import com.teltedor.viewmodel.IntercityViewModel
import com.quabenix.map.manager.MapManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * @Description 城际行程
 */
class IntercityTravelActivity : AppActivity<ActivityIntercityTravelBinding, IntercityViewModel>(), OrderMessageListener {
    /**
     * Read once, on first use; it is null when the launching intent lacks the extra, and is then
     * passed as null to every detail request.
     */
    internal val orderId by lazy { intent?.getStringExtra("orderId") }
    var driverPhone: String? = null
    lateinit var mapManager: MapManager

    override fun initialize(savedInstanceState: Bundle?) {
        // Paired with the removal in onDestroy, so onMessageReceived is only called between
        // initialize and destruction.
        MessageManager.getInstance().addOrderListener(this)
        binding.run {
            layoutToolbar.toolbar.run {
                initToolbar(this@IntercityTravelActivity, "")
                setOnBackEvent {
                    // When no TravelOrderActivity is on the activity stack, back calls
                    // finishToActivity with MainActivity; otherwise it is a normal back press.
                    // IntercityTravelActivityObserverDataClosure1x1x2 repeats this rule.
                    if ((ActivityStack.getInstance().findActivity(
                            TravelOrderActivity::class.java
                        ) as TravelOrderActivity?) == null
                    ) {
                        finishToActivity(MainActivity::class.java)
                    } else {
                        this@IntercityTravelActivity.onBackPressed()
                    }
                }
            }
            btnSafety.notFastClick {
                this@IntercityTravelActivity.startActivity<SafetyActivity>()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
            // Called from inside binding.run, so binding exists before MapManager receives
            // binding.mapView.
            initMap(savedInstanceState)
        }

        // Uses the same key that onActivityResult sends to; only 200, which it sends for success,
        // reloads the detail, while 400 is ignored here.
        LiveEventBus.get("pay_result", Int::class.javaObjectType)
            .observe(this) {
                if (it == 200){
                    viewModel.intercityOrderDetail(orderId)
                }
            }
    }

    override fun needRefreshData() {
        viewModel.intercityOrderDetail(orderId)
    }

    override fun onDestroy() {
        MessageManager.getInstance().removeOrderListener(this)
        super.onDestroy()
    }

    // 地图初始化
    private fun initMap(savedInstanceState: Bundle?) {
        // mapManager is lateinit, so this must run before any other use, including moving markers
        // in onMessageReceived, or access throws.
        mapManager = MapManager(binding.mapView, savedInstanceState,lifecycle)
        mapManager.map.run {
            // Moves the map's center point 100dp above the screen middle. For example, on a
            // 1920px-high screen at density 3 it sits at y = 960 - 300 = 660.
            setPointToCenter(
                getScreenWidth()/2, getScreenHeight()/2 - dip(100)
            )
        }
        // The options turn isMoveToLastPoint off and set an empty location-change callback before
        // they are passed to initMap.
        MapManager.Options().apply {
            this.isMoveToLastPoint = false
            onMyLocationChange {

            }
        }.let {
            mapManager.initMap(it)
        }
    }

    /**
     * Each observer asserts the ResultState is non-null and lets parseState choose among handler
     * objects built around this activity. The detail stream gets one handler, and the other three
     * streams get two each.
     */
    override fun observerData() {
        viewModel.run {
            intercityOrderDetailInfo.observe(
                this@IntercityTravelActivity,
                IntercityTravelActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<OrderInfoWrap>? ->
                    parseState(
                        state!!,
                        IntercityTravelActivityObserverDataClosure1x1(this@IntercityTravelActivity),
                    )
                }
            )
            intercityNotPayOrderInfo.observe(
                this@IntercityTravelActivity,
                IntercityTravelActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<Boolean>? ->
                    parseState(
                        state!!,
                        IntercityTravelActivityObserverDataClosure2x1(this@IntercityTravelActivity),
                        IntercityTravelActivityObserverDataClosure2x2(this@IntercityTravelActivity)
                    )
                }
            )
            intercityDriverTravelRouteInfo.observe(
                this@IntercityTravelActivity,
                IntercityTravelActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<DriverPointInfo>>? ->
                    parseState(
                        state!!,
                        IntercityTravelActivityObserverDataClosure3x1(this@IntercityTravelActivity),
                        IntercityTravelActivityObserverDataClosure3x2(this@IntercityTravelActivity),
                    )
                }
            )
            orderCallInfo.observe(
                this@IntercityTravelActivity,
                IntercityTravelActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<String>? ->
                    parseState(
                        state!!,
                        IntercityTravelActivityObserverDataClosure4x1(this@IntercityTravelActivity),
                        IntercityTravelActivityObserverDataClosure4x2(this@IntercityTravelActivity),
                    )
                }
            )
        }

    }

    internal fun hideNotice(visible: Boolean) {
        // Despite the method name, true shows both the safety button and the notice layout, and
        // false removes both from layout with GONE.
        binding.btnSafety.visibility = if (visible) View.VISIBLE else View.GONE
        binding.layoutNotice.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal var addStartEndMarker = true

    internal fun waitDriver(latLngBounds: LatLngBounds) {
        // Fits the bounds inside padding of 50dp left and right, 180dp top and 330dp bottom.
        mapManager.map.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                latLngBounds,
                this@IntercityTravelActivity.dip(50),
                this@IntercityTravelActivity.dip(50),
                this@IntercityTravelActivity.dip(180),
                this@IntercityTravelActivity.dip(330)
            )
        )
    }

    internal val textureArrow: BitmapDescriptor by lazy(IntercityTravelActivityTextureArrowClosure2)

    /**
     * 司机通知
     */
    override fun onMessageReceived(message: Message?) {
        // A null message gives a null event, which matches no branch, so nothing happens.
        when (message?.event) {
            300 -> {// 位置推送，平滑移动车辆标记
                // A push without a body returns before either list changes.
                val body = message?.body ?: return
                val latLng = LatLng(body.latitude, body.longitude)
                moveSmoothMarkerLocation.add(latLng)
                moveSmoothMarkerTimeTime.add(body.pushTime)
                // Both lists are trimmed to their two newest entries, so index 0 is the previous
                // push and index 1 is the latest.
                if (moveSmoothMarkerLocation.size > 2) {
                    moveSmoothMarkerLocation.removeFirst()
                }
                if (moveSmoothMarkerTimeTime.size > 2) {
                    moveSmoothMarkerTimeTime.removeFirst()
                }
                // The first push creates the car marker at its position and angle. Later pushes
                // animate it from the previous point to the latest one over the gap between their
                // push times; for example, pushTime 1000 then 4000 gives 3000.
                if (mapManager.smoothMarkers == null) {
                    mapManager.addSmoothMarker(latLng,body.angle)
                } else {
                    val latLng1 = moveSmoothMarkerLocation[0]
                    val latLng2 = moveSmoothMarkerLocation[1]
                    val time = moveSmoothMarkerTimeTime[1] - moveSmoothMarkerTimeTime[0]
                    mapManager.moveSmoothMarker(latLng1, latLng2, time)
                }
            }
            200 -> {// 刷新订单信息
                viewModel.intercityOrderDetail(orderId)
            }
        }
    }

    /**
     * This is a sliding window of the last two positions, kept index-aligned with
     * moveSmoothMarkerTimeTime.
     */
    var moveSmoothMarkerLocation: MutableList<LatLng> = mutableListOf()
    var moveSmoothMarkerTimeTime: MutableList<Long> = mutableListOf()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null or empty result string skips both the toast and the broadcast.
        val payResult = data?.extras?.getString("pay_result")
        if (!payResult.isNullOrEmpty()) {
            when(payResult){
                "success" -> {
                    Toast.makeText(this,"支付成功", Toast.LENGTH_SHORT).show()
                }
                "cancel" ->{
                    Toast.makeText(this,"取消支付", Toast.LENGTH_SHORT).show()
                }
                "fail" -> {
                    Toast.makeText(this,"支付失败", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this,"支付异常,请联系客服", Toast.LENGTH_SHORT).show()
                }
            }
            // This comparison ignores case, unlike the when above. Any casing of success sends
            // 200, and every other value sends 400.
            if (payResult.equals("success", true)) {
                sendEvent("pay_result",200)
            } else {
                sendEvent("pay_result",400)
            }
        }
    }
}
