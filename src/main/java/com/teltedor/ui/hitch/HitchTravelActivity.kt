/*
 * Shows a hitch ride order that is waiting for pickup, with a map of the route and controls for
 * location and safety. The order detail is reloaded through the view model from three places:
 * needRefreshData, a "pay_result" bus event of 200, and an order socket message with event 200.
 * Each view model result is routed through parseState to a separate closure handler. initialize
 * registers the activity as an order listener and onDestroy removes it, so the two calls form a
 * pair. onActivityResult turns a payment result into the "pay_result" event that observerData
 * listens for.
 */
package com.teltedor.ui.hitch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.ActivityStack
import com.teltedor.databinding.ActivityHitchTravelBinding
import com.teltedor.ext.sendEvent
import com.teltedor.ext.initToolbar
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.ui.user.TravelOrderActivity
import com.teltedor.viewmodel.HitchViewModel
import com.quabenix.map.toLatLng
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class HitchTravelActivity : AppActivity<ActivityHitchTravelBinding, HitchViewModel>(),
    OrderMessageListener {

    /**
     * Read lazily from the launching intent. It can be null, and it is passed to hitchOrderDetail
     * unchanged.
     */
    val orderId by lazy { intent?.getStringExtra("orderId") }

    var driverPhone: String? = null

    var startCity: String = ""
    var endCity: String = ""

    //地图
    private lateinit var mapManager: MapManager
    /**
     * Stays null until the first driving route callback supplies a path.
     */
    private var drivingRouteOverlay: DrivingRouteOverlay? = null

    override fun needRefreshData() {
        viewModel.hitchOrderDetail(orderId)
    }

    override fun onDestroy() {
        // Removed before super so the destroyed activity gets no further order messages.
        MessageManager.getInstance().removeOrderListener(this)
        super.onDestroy()
    }

    override fun initialize(savedInstanceState: Bundle?) {

        MessageManager.getInstance().addOrderListener(this)

        // The toolbar back action and the system back event share the same logic. Both set
        // MainActivity.isHitch. If no TravelOrderActivity is on the stack, the activity finishes
        // back to MainActivity; otherwise it does a normal back.
        binding.layoutToolbar.toolbar.initToolbar(this, "等待上车") {
            MainActivity.isHitch = true
            if (ActivityStack.getInstance()
                    .findActivity(TravelOrderActivity::class.java) == null
            ) {
                finishToActivity(MainActivity::class.java)
            } else {
                onBackPressed()
            }
        }
        setOnBackEvent {
            MainActivity.isHitch = true
            if (ActivityStack.getInstance()
                    .findActivity(TravelOrderActivity::class.java) == null
            ) {
                finishToActivity(MainActivity::class.java)
            } else {
                onBackPressed()
            }
        }

        // Must run before any click handler below uses mapManager, which is lateinit.
        initMap(savedInstanceState)

        binding.btnLocation.notFastClick {
            mapManager.moveToPoint(appViewModel.myLocationLatLng)
        }

        binding.btnSafety.notFastClick {
            startActivity<SafetyActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }

    }

    /**
     * Creates the MapManager with the map view, saved state and lifecycle, then sets a callback
     * that handles route results. The location-change callback is left empty.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        val mapOption = MapManager.Options()
        mapOption.onMyLocationChange {
        }
        mapOption.onDrivingRoute {
            // Returns without drawing anything when the first path is null.
            val path = it.paths[0] ?: return@onDrivingRoute

            drivingRouteOverlay = mapManager.drivingRouteOverlay(
                this@HitchTravelActivity,
                route = it,
                drivePath = path
            )
            // The padding values 80, 80, 150 and 350 are dp, converted to pixels with dip.
            drivingRouteOverlay?.zoomToSpan(dip(80), dip(80), dip(150), dip(350))
        }
        mapManager.initMap(mapOption)
    }

    override fun observerData() {

        // Only a value of 200 reloads the order. 400, which onActivityResult sends for any
        // non-success result, is observed but ignored.
        LiveEventBus.get("pay_result", Int::class.javaObjectType).observe(this) {
            if (it == 200) {
                viewModel.hitchOrderDetail(orderId)
            }
        }

        viewModel.hitchOrderDetailInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure2x1(this))
        }

        viewModel.orderCallInfo.observe(this) {
            parseState(
                it,
                HitchTravelActivityObserverDataClosure3x1(this),
                HitchTravelActivityObserverDataClosure3x2(this)
            )
        }

        viewModel.hitchCancelOrderInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure4x1(this))
        }

        viewModel.hitchUpCarInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure5x1(this))
        }

        viewModel.hitchEndTravelInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure6x1(this))
        }

        viewModel.hitchOrderScoreInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure7x1(this))
        }

        viewModel.hitchShareOrderInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure8x1(this))
        }

        viewModel.hitchSecureShareOrderInfo.observe(this) {
            parseState(it, HitchTravelActivityObserverDataClosure9x1)
        }
    }

    fun mapInfo(start: LatLonPoint?, end: LatLonPoint?) {
        // The route result arrives later through the onDrivingRoute callback set in initMap. The
        // two markers below are added right away.
        mapManager.drivingRoute(context = this, start, end)

        mapManager.addMarkerView(
            mapManager.map.addMarker(
                MarkerOptions().position(start?.toLatLng()).anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromView(startPointView()))
            )
        )

        mapManager.addMarkerView(
            mapManager.map.addMarker(
                MarkerOptions().position(end?.toLatLng()).anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromView(endPointView()))
            )
        )

    }

    /**
     * Inflates the shared marker layout, hides its text and arrow, and shows only the start icon.
     * The view is rendered into a bitmap by BitmapDescriptorFactory.fromView.
     */
    private fun startPointView(): View {
        val layoutInflater = LayoutInflater.from(this);
        val pointView: View? = layoutInflater.inflate(R.layout.view_point_marker, null)

        val tvContent = pointView?.find<TextView>(R.id.tv_marker_content);
        tvContent?.visibility = View.GONE

        val ivArrow = pointView?.find<ImageView>(R.id.iv_arrow)
        ivArrow?.visibility = View.GONE

        val ivPoint = pointView?.find<ImageView>(R.id.iv_point);
        ivPoint?.setImageResource(R.drawable.ic_start_new)

        return pointView!!
    }

    /**
     * Same as startPointView, but sets the end icon.
     */
    private fun endPointView(): View {
        val layoutInflater = LayoutInflater.from(this)
        val pointView: View? = layoutInflater.inflate(R.layout.view_point_marker, null)

        val tvContent = pointView?.find<TextView>(R.id.tv_marker_content)
        tvContent?.visibility = View.GONE

        val ivArrow = pointView?.find<ImageView>(R.id.iv_arrow);
        ivArrow?.visibility = View.GONE;

        val ivPoint = pointView?.find<ImageView>(R.id.iv_point)
        ivPoint?.setImageResource(R.drawable.ic_end_new)

        return pointView!!
    }

    override fun onMessageReceived(msg: Message?) {
        // Only event 200 triggers a reload; every other event, including a null message, is
        // ignored.
        when (msg?.event) {
            200 -> {
                viewModel.hitchOrderDetail(orderId)
            }
            else -> {
            }
        }
    }

    fun hideOther() {
        binding.layoutOther.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An empty result sends no bus event at all.
        if (data == null)
            return

        val result = data.extras?.getString("pay_result")
        // The equals call ignores case, so "SUCCESS" also counts. A missing extra makes result
        // null, and a null receiver equals "success" is false, so a missing extra sends 400.
        if (result.equals("success", true)) {
            sendEvent("pay_result", 200);
        } else {
            sendEvent("pay_result", 400);
        }
    }

}
