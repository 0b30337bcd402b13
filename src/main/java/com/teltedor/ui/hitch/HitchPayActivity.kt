/*
 * Shows a hitch order's payment screen: it requests the order detail through HitchViewModel and
 * hands each result, via parseState, to a handler built with this activity, while mapInfo draws a
 * route between two points. The detail is requested again when the pay_result event carries 200 or
 * a socket order message has event 200.
 */
package com.teltedor.ui.hitch

import android.os.Bundle
import androidx.lifecycle.Observer
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.databinding.ActivityHitchPayBinding
import com.teltedor.model.OrderInfoWrap
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.activity.MainActivity
import com.teltedor.viewmodel.HitchViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import org.jetbrains.anko.dip

class HitchPayActivity : AppActivity<ActivityHitchPayBinding, HitchViewModel>(), OrderMessageListener {

    /**
     * Lazily read from the launching intent's "orderId" extra; it stays null when the extra is
     * absent and is passed on unchanged to the requests and handlers.
     */
    val orderId by lazy {
        intent?.getStringExtra("orderId")
    }

    private lateinit var mapManager: MapManager

    private var drivingRouteOverlay: DrivingRouteOverlay? = null

    override fun initialize(savedInstanceState: Bundle?) {
        MessageManager.instance.addOrderListener(this)
        // The up button and the back event both call finishToActivity with MainActivity, so the
        // two exits behave the same.
        binding.btnUp.notFastClick { finishToActivity(MainActivity::class.java) }
        setOnBackEvent { finishToActivity(MainActivity::class.java) }
        initMap(savedInstanceState)
    }

    override fun needRefreshData() {
        viewModel.hitchOrderDetail(orderId)
    }

    override fun observerData() {
        LiveEventBus.get("pay_result", Int::class.javaObjectType).observe(this, Observer {
            if (it == 200) {
                viewModel.hitchOrderDetail(orderId)
            }
        })
        viewModel.hitchOrderDetailInfo.observe(this, HitchPayActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<OrderInfoWrap>? ->
            parseState(this, state!!, HitchPayActivityObserverDataClosure2x1(this))
        })
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        val options = MapManager.Options()
        options.onMyLocationChange {
            // nothing to do
        }
        options.onDrivingRoute {
            // Only the first route path is drawn; a null first entry returns without drawing
            // anything.
            val drivingRoutePath = it.paths[0] ?: return@onDrivingRoute
            drivingRouteOverlay = mapManager.drivingRouteOverlay(this, it, drivingRoutePath)
            drivingRouteOverlay?.zoomToSpan(dip(80), dip(80), dip(120), dip(400))
        }
        mapManager.initMap(options)
    }

    fun mapInfo(
        startPoi: LatLonPoint?,
        endPoi: LatLonPoint?
    ) {
        // The route result arrives later through the onDrivingRoute callback set in initMap, which
        // draws the overlay and zooms the map to it.
        mapManager.drivingRoute(this, startPoi, endPoi)
        mapManager.addMarker(startPoi?.toLatLng(), mapManager.mNewStartDescriptor, 0.5f, 1f)
        mapManager.addMarker(endPoi?.toLatLng(), mapManager.mNewEndDescriptor, 0.5f, 1f)
    }

    override fun onMessageReceived(msg: Message?) {
        if (msg != null && msg.event == 200) {
            viewModel.hitchOrderDetail(orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener here balances the registration in initialize, so the shared
        // MessageManager no longer calls back into a destroyed activity.
        MessageManager.instance.removeOrderListener(this)
    }
}
